/*
 * Code that depends on the interface rather than on Build can be given any API level; the default
 * reads SDK_INT on every call.
 */
package app

import android.os.Build

/** Gives the Android API level the device runs. */
internal interface SdkVersionProvider {
    fun getSdkInt(): Int
}

/** The running device's own API level. */
internal class DefaultSdkVersionProvider : SdkVersionProvider {
    override fun getSdkInt(): Int = Build.VERSION.SDK_INT
}
