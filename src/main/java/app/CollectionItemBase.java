/*
 * Subclasses supply the source, and each entry comes out of it as an IndexedEntry.
 */
package app;

/**
 * A view over part of a collection (IndexedCollectionView is one): it reads its entries from its
 * item source.
 */
abstract class CollectionItemBase {
    abstract ItemSource<IndexedEntry> itemSource();
}
