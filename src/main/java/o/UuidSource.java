/*
 * Contract for anything that supplies an identifier string through getUuid.
 */
package o;

public interface UuidSource {
    String getUuid();
}
