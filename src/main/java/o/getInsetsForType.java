package o;

/**
 * A part of InsetsComponent's graph that WindowInsetsCompat$Impl21 builds, a new one for each request; no caller reads a
 * member of it.
 */
public final class getInsetsForType {
}
