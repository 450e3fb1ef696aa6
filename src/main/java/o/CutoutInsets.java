package o;

/**
 * A part of InsetsComponent's graph that CutoutInsetsFactory builds, a new one for each request; no caller reads a
 * member of it.
 */
public final class CutoutInsets {
}
