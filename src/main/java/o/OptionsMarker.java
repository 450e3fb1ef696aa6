package o;

/**
 * Adds no members of its own. Implementers get BaseOptions' contract under this extra type.
 */
public interface OptionsMarker extends BaseOptions {
}
