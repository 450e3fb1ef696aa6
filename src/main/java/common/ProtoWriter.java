package common;

/**
 * Where ProtoSchema writes a message's fields (protobuf's own Writer type is package-private in the served protobuf,
 * so the schema names this one).
 */
public interface ProtoWriter {
}
