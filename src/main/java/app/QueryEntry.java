/*
 * Entry holding one query string, which create reads at the reader's current offset; typeId
 * returns a fixed constant.
 */
package app;

final class QueryEntry implements TypedEntry
{
    public final String query;
    
    public static QueryEntry create(final EntryReader reader) {
        return new QueryEntry(reader.readString(reader.currentOffset()));
    }
    
    private QueryEntry(final String query) {
        this.query = query;
    }
    
    @Override
    public int typeId() {
        return 1852994675;
    }
}
