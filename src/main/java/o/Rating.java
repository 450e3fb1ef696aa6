package o;

/**
 * Marker joined with Extras by RatedExtras; it declares no members.
 */
public interface Rating {
}
