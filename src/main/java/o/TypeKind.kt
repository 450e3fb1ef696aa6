package o

/**
 * A type constructor [F] applied to [A].
 */
interface TypeKind<out F, out A>
