/*
 * Item view tied to an owning collection and an index; itemSource always returns the source given
 * at construction.
 */
package app;

class IndexedCollectionView extends CollectionItemBase {
    final ItemCollection owner;

    private final ItemSource<IndexedEntry> source;
    final int index;

    IndexedCollectionView(ItemCollection owner, int index, ItemSource<IndexedEntry> source) {
        this.owner = owner;
        this.index = index;
        this.source = source;
    }

    @Override
    ItemSource<IndexedEntry> itemSource() {
        return this.source;
    }
}
