package app;

/** The buffer context a JSON parser reads through (owned by JsonParserCore); no member of it is called. */
public interface BufferContext {
}
