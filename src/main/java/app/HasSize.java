/*
 * Declares one method, size(), for types that can report a count.
 */
package app;

public interface HasSize {
    int size();
}
