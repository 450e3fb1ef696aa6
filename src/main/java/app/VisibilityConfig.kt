/*
 * A compile-time constant, so the value true is inlined wherever it is read.
 */
package app

/** Whether views start shown (CountdownViewModel.visible). */
object VisibilityConfig {
    const val defaultVisible = true
}
