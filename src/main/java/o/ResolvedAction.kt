/*
 * Wrapper of one nullable value, built only through the static from factory because the
 * constructor is private.
 */
package o

/**
 * An action resolved from a raw value (ActionResolver maps each value to one).
 */
class ResolvedAction private constructor(val value: Any?) {
    companion object {
        @JvmStatic
        fun from(value: Any?): ResolvedAction = ResolvedAction(value)
    }
}
