/*
 * A single-method callback, so callers can pass a lambda.
 */
package common

/** Told when a view's animation has finished. */
fun interface AnimationEndListener {
    fun onAnimationEnd()
}
