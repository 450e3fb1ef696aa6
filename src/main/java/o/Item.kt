package o

/**
 * Empty companion object gives extension functions an Item.Companion receiver to attach to.
 */
interface Item : Holder<Any>, CheckableTreeStrategy, LocalExportStrategy {
    companion object {}
}
