/*
 * Non-instantiable holder whose only content is the nested single-method Instrument callback type.
 */
package o;

/**
 * Holder of the Instrument callback type (ActionCallback is one): a listener invoked with one value.
 */
public final class AppCompatDrawableManager {
    private AppCompatDrawableManager() {
    }

    public interface Instrument {
        void InstrumentAction(Object value);
    }
}
