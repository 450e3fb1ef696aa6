package o;

/**
 * Marker joined with Rating by RatedExtras; it declares no members.
 */
public interface Extras {
}
