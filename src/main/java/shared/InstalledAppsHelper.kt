/*
 * Reads the package list through PackageManager and offers a fire-and-forget background runner.
 */
package shared

import android.content.Context
import android.content.pm.ApplicationInfo
import io.reactivex.schedulers.Schedulers

/**
 * The apps the user installed on the device (system apps left out), for the installed-apps
 * data JS asks for.
 */
object InstalledAppsHelper {

    /** Runs the block off the main thread: reading the package list is slow. */
    @JvmStatic
    fun runInBackground(block: () -> Unit) {
        // scheduleDirect runs the block on an io thread and never returns to the caller's thread,
        // so the block must post its own results. An exception thrown in the block goes to
        // RxJava's global error handler.
        Schedulers.io().scheduleDirect { block() }
    }

    /** Package name to the app's label, for every app that is not part of the system image. */
    @JvmStatic
    fun getInstalledApps(context: Context): Map<String, String> {
        val packageManager = context.packageManager
        // LinkedHashMap keeps the order in which PackageManager returned the apps.
        val apps = LinkedHashMap<String, String>()
        // On newer Android versions, this list holds only the packages the app's package
        // visibility lets it see.
        for (info in packageManager.getInstalledApplications(0)) {
            // Apps flagged FLAG_SYSTEM are skipped, and updated system apps keep that flag, so
            // they are skipped as well.
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            apps[info.packageName] = packageManager.getApplicationLabel(info).toString()
        }
        return apps
    }
}
