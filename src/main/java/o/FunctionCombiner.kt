package o

import o.getShuffleMode
import o.setDefaultImpl

/**
 * resultCombiner merges the two B values that CombineLambda produces.
 */
interface FunctionCombiner<A, B> :
    getShuffleMode<setDefaultImpl<A, out B>> {
    val resultCombiner: getShuffleMode<B>
}
