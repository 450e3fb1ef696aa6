package o

object NoOpTrustConfigurator : (TrustManagerWrapper) -> Unit {
    /**
     * Leaves the wrapper with its defaults; passed where a configuration block is required but
     * none is wanted.
     */
    override fun invoke(p1: TrustManagerWrapper) {
        // No-op
    }
}
