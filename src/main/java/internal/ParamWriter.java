/*
 * Has a single method, so a writer can be given as a lambda.
 */
package internal;

/**
 * Receives the key/value pairs a ParamField writes.
 */
public interface ParamWriter {
    void put(String key, String value);
}
