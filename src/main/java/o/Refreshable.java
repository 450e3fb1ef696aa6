/*
 * Declares one no-argument refresh operation that implementers supply.
 */
package o;

public interface Refreshable {
    void refresh();
}
