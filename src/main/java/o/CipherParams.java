package o;

/**
 * Marker for cipher parameters (implemented by CopiedBytes); it adds no members.
 */
public interface CipherParams {
}
