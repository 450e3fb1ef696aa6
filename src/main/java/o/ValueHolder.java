/*
 * Holds a value that Instrument returns after its arguments pass through this holder's own
 * ValueFrameInfo; subclasses may override values.
 */
package o;

public class ValueHolder<T> {
    protected T value;
    private final ValueFrameInfo<T> frameInfo;

    public ValueHolder() {
        this.frameInfo = new ValueFrameInfo<>();
        this.value = null;
    }

    public ValueHolder(T t) {
        this.frameInfo = new ValueFrameInfo<>();
        this.value = t;
    }

    /**
     * The base version ignores frameInfo and returns the stored value, which is null if no value
     * was given.
     */
    public T values(ValueFrameInfo<T> frameInfo) {
        return this.value;
    }

    public final T Instrument(float f, float f2, T t, T t2, float f3, float f4, float f5) {
        return values(this.frameInfo.InstrumentAction(f, f2, t, t2, f3, f4, f5));
    }
}
