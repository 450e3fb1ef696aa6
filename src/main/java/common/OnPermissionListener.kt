/*
 * Three callbacks, one for each outcome, so that implementers handle each permission result in its
 * own method.
 */
package common

/**
 * The answer to one runtime permission request made through [PermissionHelper]: granted, denied
 * (may be asked again), or denied for good ("don't ask again", or no screen to ask from).
 */
interface OnPermissionListener {
    fun onSuccess()

    fun onDenial()

    fun onNeverAskAgain()
}
