package app;

/**
 * The collection an IndexedCollectionView belongs to.
 */
interface ItemCollection {
}
