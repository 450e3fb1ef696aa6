/*
 * Start-up helpers: appFeatures is computed once, by AppFeaturesFactory, on first access.
 */
package o

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Start-up helpers; getPackageInfo gives the app's package info with its requested permissions
 * and their grant flags (PermissionsLoader reads them).
 */
object AppStartup {
    /** The app's features, made on first use. */
    val appFeatures by lazy(AppFeaturesFactory)

    /**
     * Passing GET_PERMISSIONS makes Android fill the permission arrays, which are otherwise left
     * null; the annotation hides this overload's deprecation warning.
     */
    @Suppress("DEPRECATION")
    fun getPackageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
}
