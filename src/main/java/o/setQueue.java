package o;

/** The logger ResultReceiver forwards to: Instrument logs information, InstrumentAction an error. */
public interface setQueue {
    void Instrument(String message);

    void InstrumentAction(String message);
}
