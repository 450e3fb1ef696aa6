/*
 * Read-write holder of one String value, with no other operations.
 */
package o;

/** A String value that can be read and replaced (VersionHolder keeps the app version in one). */
public interface StringHolder {
    String get();

    void set(String value);
}
