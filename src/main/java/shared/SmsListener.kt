/*
 * Implemented by whatever wants each received SMS; either value may be null.
 */
package shared

/** Gets each SMS as it arrives: text and sender. */
interface SmsListener {
    fun onSmsReceived(message: String?, messageFrom: String?)
}
