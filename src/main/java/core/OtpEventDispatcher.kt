/*
 * Takes a script string, such as those OtpMessageUtils builds, and runs it in the page.
 */
package core

/** Runs one of the OTP sheet's scripts in the bank page. */
interface OtpEventDispatcher {
    fun dispatchEvent(event: String)
}
