package o;

/**
 * Base of the JWS support interfaces (o.JwsSupport extends it); it adds no members.
 */
public interface extrasAvailable {
}
