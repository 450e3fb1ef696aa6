package common

/** A yes/no answer to a runtime permission request (granted or not). */
fun interface PermissionCallback {
    fun onResult(granted: Boolean)
}
