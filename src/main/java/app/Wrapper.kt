/*
 * Wrapped holds any value, null included. of() gives Java callers a static factory, and data-class
 * equality compares the held value.
 */
package app

/**
 * A value wrapped so that null can be told apart from "no value" (SessionTokenMapper wraps with it).
 */
sealed class Wrapper {
    data class Wrapped(val value: Any?) : Wrapper() {
        companion object {
            @JvmStatic
            fun of(value: Any?): Wrapper = Wrapped(value)
        }
    }
}
