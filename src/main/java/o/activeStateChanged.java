package o;

public interface activeStateChanged<T> {
    /**
     * Invoked to bind an item at the given position from the given source.
     */
    void onItemBind(addSource source, int position, T item);
}
