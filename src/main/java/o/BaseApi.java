package o;

/**
 * Marker for API-level helpers (base of LabelForApi); it adds no members.
 */
public interface BaseApi {
}
