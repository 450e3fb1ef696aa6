/*
 * Declares an item with a size, a seekable position and an ended flag, plus a typed change
 * listener.
 */
package o;

public interface ParamsItem {

    public interface Listener<T extends ParamsItem> {
        void onChange(T t);
    }

    long getPosition();

    long getSize();

    boolean isEnded();

    boolean seek(long j);

    void setPosition(long j);
}
