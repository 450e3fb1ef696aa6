/*
 * Holds one packet-size limit fixed at construction, so changing it means building a new instance;
 * DEFAULT is a single shared instance.
 */
package app;

/**
 * Limits of the encoded MQTT packets: the largest packet the server accepts (DEFAULT: the protocol
 * maximum, 268435460 bytes, until the server says otherwise).
 */
public final class EncodingSettings {
    public static final EncodingSettings DEFAULT = new EncodingSettings(268_435_460);

    private final int maximumPacketSize;

    public EncodingSettings(int maximumPacketSize) {
        this.maximumPacketSize = maximumPacketSize;
    }

    public int getMaximumPacketSize() {
        return maximumPacketSize;
    }
}
