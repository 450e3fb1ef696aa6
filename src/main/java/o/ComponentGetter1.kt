package o

/**
 * Reads the registry on every call, so nothing is cached here.
 */
object ComponentGetter1 : () -> CoreComponent {
    override fun invoke() =
        ComponentRegistry.instance().coreComponent
}
