/*
 * Keeps config values in one insertion-ordered map guarded by the instance lock, plus a running
 * skipped-time total in microseconds. Setters return this so calls can chain, and getReader hands
 * out the same object, so a reader sees every later write.
 */
package app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shared ReaderProvider (ReaderProvider.READER): a config held in memory. Flags, numbers and
 * merged strings are kept by key; skip() adds to the skipped time; reset() forgets everything.
 */
final class DefaultReaderProvider implements ReaderProvider, ConfigReader {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private long skippedMicros;

    @Override
    public synchronized MutableConfig setFlag(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    @Override
    public synchronized void skip(long timeMicros) {
        skippedMicros += timeMicros;
    }

    @Override
    public synchronized MutableConfig put(String key, Number value) {
        values.put(key, value);
        return this;
    }

    @Override
    public synchronized MutableConfig merge(String key, String value) {
        Object old = values.get(key);
        // A first merge stores the value alone and later ones append after a comma: merging a then
        // b gives "a,b"; a flag or number already stored is turned into text first.
        values.put(key, old == null ? value : old + "," + value);
        return this;
    }

    @Override
    public synchronized void reset() {
        values.clear();
        skippedMicros = 0;
    }

    @Override
    public ConfigReader getReader() {
        return this;
    }
}
