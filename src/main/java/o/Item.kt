package o

/**
 * Empty companion object gives extension functions an ItemStrategy.Companion receiver to attach to.
 */
interface ItemStrategy : Holder<Any>, CheckableTreeStrategy, LocalExportStrategy {
    companion object {}
}
