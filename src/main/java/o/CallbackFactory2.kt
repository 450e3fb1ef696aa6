/*
 * Shareable function object that hands any value to boxPartial, returning its ValueBox.
 */
package o

object CallbackFactory2 : (Any?) -> ValueBox<Any?> {
    override fun invoke(arg1: Any?): ValueBox<Any?> = boxPartial(arg1)
}
