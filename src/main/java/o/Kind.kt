package o

/**
 * A type constructor F applied to A, the way the typeclass copies write higher kinds (Ior is a Kind).
 */
interface Kind<out F, out A>
