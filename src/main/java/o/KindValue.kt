package o

/**
 * A function in its kinded form (what CombineMapper holds for each side before applying it).
 */
interface KindValue
