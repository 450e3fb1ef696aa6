package o;

/**
 * The Diffie-Hellman domain parameters a key was made with (returned by DHKeyWithParameters).
 */
public class DhParameters {
}
