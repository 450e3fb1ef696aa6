package o

import o.UnaryFunction
import o.FunctionApplier
import o.KindedFunction

class CombineLambda<A, B> internal constructor(private val callback: FunctionCombiner<A, B>, private val a: KindedFunction<A, out B>, private val b: KindedFunction<A, out B>) :
    (A) -> B {

    // Applies both functions to the same input and combines their results.
    override fun invoke(p: A): B {
        // a runs before b, and both get the same p. Either cast throws ClassCastException if the
        // function is not a UnaryFunction.
        return callback.resultCombiner.valueOf(FunctionApplier.InstrumentAction(a as UnaryFunction, p), FunctionApplier.InstrumentAction(b as UnaryFunction, p))
    }

}
