package app;

/**
 * A counter metric.
 */
public interface Counter {
    /**
     * Increments the metric by 1.
     */
    void increment();

    /**
     * Adds a value to the metric.
     */
    void add(long value);

    /**
     * Gets the current value.
     */
    long value();
}
