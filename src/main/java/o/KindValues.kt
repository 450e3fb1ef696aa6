/*
 * narrow only casts; a value that is not a function fails with ClassCastException.
 */
package o

/**
 * Narrows a kinded function (KindValue) back to the plain function it stands for.
 */
object KindValues {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun narrow(value: KindValue): (Any?) -> Any? = value as (Any?) -> Any?
}
