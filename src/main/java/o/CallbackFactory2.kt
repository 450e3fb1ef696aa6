package o

/**
 * Exposes boxPartial as a single (Any?) -> Box function object that can be shared.
 */
object CallbackFactory2 : (Any?) -> Box<Any?> {
    override fun invoke(arg1: Any?): Box<Any?> = boxPartial(arg1)
}
