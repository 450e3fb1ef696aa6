package o;

/**
 * A part of InsetsComponent's graph that MandatoryGestureInsetsFactory builds, a new one for each request; no caller reads a
 * member of it.
 */
public final class MandatoryGestureInsets {
}
