package o

/**
 * Reads the registry on every call, so nothing is cached here.
 */
object ComponentGetter4 : () -> UiComponent {
    override fun invoke() =
        ComponentRegistry.instance().uiComponent
}
