package app;

/**
 * An entry of a collection at an index (what an IndexedCollectionView's source holds).
 */
interface IndexedEntry {
}
