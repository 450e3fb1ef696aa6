/*
 * Both values may be null. parseOtp accepts a null sender but needs a non-null body, so callers
 * must check the body first.
 */
package core

/** Gets each SMS as it arrives: sender and text. */
interface SmsReceivedListener {
    fun onSmsReceived(address: String?, body: String?)
}
