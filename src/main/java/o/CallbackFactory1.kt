package o

import kotlin.Result

/**
 * Exposes boxImpl as a single (Any?) -> Result function object that can be shared.
 */
object CallbackFactory1 : (Any?) -> Result<Any?> {
    // Kotlin's Result boxes its raw value through box-impl, which Kotlin code reaches as Result.success.
    override fun invoke(arg1: Any?): Result<Any?> = Result.success(arg1)
}
