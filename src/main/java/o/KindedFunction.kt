package o

/**
 * A function from [A] to [B] in its kinded form (what CombineLambda applies to its argument).
 */
interface KindedFunction<in A, out B>
