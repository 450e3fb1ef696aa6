/*
 * Contract for sending raw byte payloads, optionally tagged with a long value.
 */
package o;

public interface DataChannel {
    void update(long value, byte[] data);

    void send(byte[] data);
}
