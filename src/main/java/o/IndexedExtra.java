/*
 * Pairs an int index with an ExtraData, both set at construction and only read afterwards.
 */
package o;

public class IndexedExtra {
    private ExtraData extra;
    private int index;

    public IndexedExtra(int index, ExtraData extra) {
        this.index = index;
        this.extra = extra;
    }

    public int getIndex() {
        return this.index;
    }

    public ExtraData getExtra() {
        return this.extra;
    }
}
