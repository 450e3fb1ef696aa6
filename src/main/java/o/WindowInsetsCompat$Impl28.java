package o;

/**
 * A part of InsetsComponent's graph that WindowInsetsImpl28Factory builds, a new one for each request; no caller reads a
 * member of it.
 */
public final class WindowInsetsCompat$Impl28 {
}
