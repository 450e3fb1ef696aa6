package o;

/**
 * How one message type is read and written (protobuf's Schema, whose own type is package-private):
 * Reader2 reads a message of type T through it.
 */
public interface Schema<T> {
}
