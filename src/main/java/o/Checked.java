/*
 * Declares an empty final class that holds nothing and cannot be subclassed.
 */
package o;

public final class Checked {
}
