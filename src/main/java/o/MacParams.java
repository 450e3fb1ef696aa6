/*
 * A single getter reports the MAC length for whatever implements it.
 */
package o;

/** Something with a MAC length (the untruncated tag size, in bytes). */
public interface MacParams {
    int getMacLength();
}
