package o

/**
 * Reads the registry on every call, so nothing is cached here.
 */
object ComponentGetter3 : () -> AppsFlyerSource {
    override fun invoke() =
        ComponentRegistry.instance().appsFlyerSource
}
