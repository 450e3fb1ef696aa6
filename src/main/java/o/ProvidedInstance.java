package o;

/** The instance StableInsetsProvider provides: a new one on each call. */
public final class ProvidedInstance {
}
