package app;

/**
 * The MQTT message encoders by message type code (FlushingHandler picks one per outgoing message).
 */
public interface MessageEncoderRegistry {
    /** The encoder of messages of this type code, or null when the type is not sent by clients. */
    MessageEncoder getEncoder(int code);
}
