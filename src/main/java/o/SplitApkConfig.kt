/*
 * Lazily created singleton whose version override reports none, so force-update checks that read
 * it never find one.
 */
package o

/** The app's split-APK settings, one shared instance (VersionUpdateHelper reads its version override). */
class SplitApkConfig private constructor() {
    val versionOverride = VersionOverride()

    /** Whether a version override for force updates is set; none is configured. */
    class VersionOverride {
        fun hasVersionOverride(): Boolean = false
    }

    companion object {
        @JvmStatic
        val instance: SplitApkConfig by lazy { SplitApkConfig() }
    }
}
