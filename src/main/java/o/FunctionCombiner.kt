/*
 * Combines functions and exposes resultCombiner, which CombineLambda uses to merge their outputs.
 */
package o

import o.ValueCombiner
import o.KindedFunction

interface FunctionCombiner<A, B> :
    ValueCombiner<KindedFunction<A, out B>> {
    val resultCombiner: ValueCombiner<B>
}
