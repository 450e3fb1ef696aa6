package o;

/** A request that RequestBuilder builds from a label and a URI. */
public interface Request {
}
