/*
 * Read-only holder of four int values, count, limit, offset and size, each exposed through its own
 * getter.
 */
package app;

public final class RangeInfo
{
    private int count;
    private int limit;
    private int offset;
    private int size;
    
    public int getCount() {
        return this.count;
    }
    
    public int getLimit() {
        return this.limit;
    }
    
    public int getOffset() {
        return this.offset;
    }
    
    public int getSize() {
        return this.size;
    }
}
