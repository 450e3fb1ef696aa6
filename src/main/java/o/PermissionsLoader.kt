/*
 * Sorts the activity's requested permissions into granted and not-granted lists when invoked,
 * testing each entry's flag against REQUESTED_PERMISSION_GRANTED.
 */
package o

import android.app.Activity
import android.content.pm.PackageInfo
import java.util.ArrayList

class PermissionsLoader(private val context: Activity) : () -> Unit {

    private fun loadPermissions() {
        val pi = AppStartup.getPackageInfo(context)

        val requestedPermissions = pi.requestedPermissions
        // Null when the package requests no permissions, in which case nothing is checked.
        if (requestedPermissions != null) {
            val grantedPermissions = ArrayList<String>()
                val notGrantedPermissions = ArrayList<String>()

                val size = requestedPermissions.size
                for (i in 0 until size) {
                    // The flags array runs parallel to requestedPermissions, so index i pairs each
                    // name with its flag; a non-zero bitwise AND means granted.
                    if (pi.requestedPermissionsFlags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                        grantedPermissions.add(requestedPermissions[i])
                    } else {
                        notGrantedPermissions.add(requestedPermissions[i])
                    }
                }
        }
    }

    override fun invoke() = loadPermissions()
}
