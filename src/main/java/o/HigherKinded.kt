package o

/**
 * A value of some higher-kinded type (an Ior, an Option...) seen without its type arguments.
 */
interface HigherKinded
