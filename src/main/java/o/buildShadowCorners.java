package o;

/** The shadow-corner state a RoundRectDrawableWithShadow$RoundRectHelper reads and applies. */
public interface buildShadowCorners {
}
