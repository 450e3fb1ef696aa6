package o;

/**
 * Receives the tint mode value to apply.
 */
public interface TintModeListener {
   void apply(TintModeValue tintMode);
}
