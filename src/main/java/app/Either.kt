/*
 * Holds one untyped value, possibly null, in one of two subclasses; the sealed base allows no
 * others.
 */
package app

/**
 * One of two outcomes: Left (a failure value) or Right (a success value) - what
 * CustomTabsSessionMapper maps.
 */
sealed class Either {
    class Left(val value: Any?) : Either()
    class Right(val value: Any?) : Either()
}
