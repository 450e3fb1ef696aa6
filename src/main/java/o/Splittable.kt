package o

/**
 * Type class of values that can be split back into their sides.
 */
interface Splittable<out T>
