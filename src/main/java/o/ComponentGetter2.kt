package o

/**
 * Reads the registry on every call, so nothing is cached here.
 */
object ComponentGetter2 : () -> DataComponent {
    override fun invoke() =
        ComponentRegistry.instance().dataComponent
}
