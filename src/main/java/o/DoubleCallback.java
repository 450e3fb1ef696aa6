package o;

/**
 * An interface used to take in a double.
 */
public interface DoubleCallback {

    /**
     * Takes one double per call; no range is imposed here.
     */
    void onValue(double value);
}
