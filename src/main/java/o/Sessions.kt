/*
 * Returns the device's Settings.Secure ANDROID_ID, or an empty string when ContextInitializer has
 * no context yet or the lookup gives null.
 */
package o

import android.provider.Settings

/** The id the wallet server knows this device by (sent with each wallet OTP request). */
object Sessions {
    fun requestId(): String =
        ContextInitializer.context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()
}
