/*
 * Contract that exposes an entry's info, a key as bytes, a validity check and a reset.
 */
package o;

/** Where an entry's content comes from (AnimationEntry). */
interface EntrySource {
    EntryInfo getInfo();

    void reset();

    byte[] getKey();

    boolean isValid();
}
