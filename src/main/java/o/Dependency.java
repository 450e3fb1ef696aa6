/*
 * Declares a contract that reports a count and an array of integer ids.
 */
package o;

public interface Dependency {
    int count();

    int[] ids();
}
