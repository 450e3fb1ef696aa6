/*
 * Package-private storage contract: read a key or bytes, write a key at an offset, reset, flush.
 */
package o;

interface RecordStore {
    String readKey();

    void write(long offset, String key);

    byte[] readBytes();

    void reset();

    void flush();
}
