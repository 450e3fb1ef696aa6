package o

import kotlin.Result as Box

/**
 * Exposes boxImpl as a single (Any?) -> Box function object that can be shared.
 */
object CallbackFactory1 : (Any?) -> Box<Any?> {
    // Kotlin's Result boxes its raw value through box-impl, which Kotlin code reaches as Result.success.
    override fun invoke(arg1: Any?): Box<Any?> = Box.success(arg1)
}
