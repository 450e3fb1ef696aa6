package o

/**
 * The core functions the Arrow lambdas call by reference (IdentityFunctionRef* name this owner).
 */
object CoreFunctions {
    /**
     * Returns its argument unchanged.
     */
    @JvmStatic
    fun <A> identity(a: A): A = a
}

/**
 * Returns its argument unchanged; the function values in this package pass it where a mapper is needed.
 */
fun <A> identity(a: A): A = CoreFunctions.identity(a)
