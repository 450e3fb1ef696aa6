package o;

/**
 * A background tint handed to ButtonCallback.onBackgroundTints; no member is read.
 */
public interface BackgroundTint {
}
