/*
 * One method; what wrap returns is left to implementers.
 */
package o

/**
 * The scope a SuspendBlock runs in; [wrap] wraps the block's raw result.
 */
interface BuilderScope {
    fun wrap(value: Any?): Any?
}
