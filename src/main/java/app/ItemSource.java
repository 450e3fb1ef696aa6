package app;

/**
 * Where a collection view reads its entries of type T from.
 */
interface ItemSource<T> {
}
