/*
 * Lets code show or hide a screen's progress without knowing the screen.
 */
package shared

/** A screen that can show and hide its payment-in-progress indicator. */
interface ProgressHost {
    fun showProgress()
    fun hideProgress()
}
