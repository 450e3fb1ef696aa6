package app;

/** The codec a JSON parser hands values to; no member of it is called. */
public interface JsonCodec {
}
