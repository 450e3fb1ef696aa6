package o;

/** Handler of a streaming-quality choice, held by each quality item (TintModeValue). */
public interface StreamingQualityHandler {
}
