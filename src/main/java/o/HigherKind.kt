package o

/**
 * A value of the type constructor F applied to A (the effects of OptionalEffects, NineTuple's kinds).
 */
interface HigherKind<out F, out A>
