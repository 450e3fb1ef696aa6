package o;

/**
 * Marker for cipher/key parameter objects (the asymmetric key parameters and signatures implement it);
 * it adds no members.
 */
public interface handleIntent {
}
