package o

/**
 * Exposes boxImpl as a single (Any?) -> Box function object that can be shared.
 */
object CallbackFactory1 : (Any?) -> Box<Any?> {
    override fun invoke(arg1: Any?): Box<Any?> = boxImpl(arg1)
}
