package o;

/**
 * Receives the streaming-quality item to apply.
 */
public interface TintModeListener {
   void apply(StreamingQualityItemVm item);
}
