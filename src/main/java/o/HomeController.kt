/*
 * Implementations decide isEnabled, and callers end the report through finish.
 */
package o

/** The home screen's gate for the device-info report: whether it runs, and its end. */
interface HomeController {
    val isEnabled: Boolean

    fun finish()
}
