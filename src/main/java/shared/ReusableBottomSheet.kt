/*
 * One process-wide instance gives the bridge its constants. The preview service and the app config
 * are built once, on first use, while the init settings are read fresh from the system property on
 * each call.
 */
package shared

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import common.UrlPreviewService
import java.security.MessageDigest

/**
 * The app's settings and services the JS bridge reads as constants: the link preview service,
 * the init settings (Giphy key: the setting `giphy.apiKey`) and the installed app's config
 * (version code, site id 1 = the main site, SHA-1 of the signing certificate).
 */
class ReusableBottomSheet private constructor(private val context: () -> Context) {
    private val urlPreviewService by lazy { UrlPreviewService() }

    /**
     * The first read resolves the context and queries the package manager; later reads reuse that
     * result.
     */
    val appConfig: AppConfig by lazy { readAppConfig(context()) }

    fun getLinkPreviewService(): UrlPreviewService = urlPreviewService

    fun getInitSettings(): InitSettings = InitSettings(System.getProperty(GIPHY_KEY_PROPERTY, ""))

    class InitSettings(val giphyApiKey: String)

    class AppConfig(val versionCode: Int, val siteId: Int, val sha1Key: String)

    private fun readAppConfig(context: Context): AppConfig {
        val packageManager = context.packageManager
        @Suppress("DEPRECATION")
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        }
        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
        @Suppress("DEPRECATION")
        val certificate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only the first signer is hashed; with no signer, the key is an empty string.
            info.signingInfo?.apkContentsSigners?.firstOrNull()
        } else {
            info.signatures?.firstOrNull()
        }
        val sha1 = certificate?.let { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) }
        } ?: ""
        return AppConfig(versionCode, MAIN_SITE_ID, sha1)
    }

    companion object {
        const val GIPHY_KEY_PROPERTY = "giphy.apiKey"
        const val MAIN_SITE_ID = 1

        /**
         * The context is found by reflection on ActivityThread.currentApplication, and only when
         * appConfig is first read.
         */
        private val instance = ReusableBottomSheet {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        }

        @JvmStatic
        fun getInstance(): ReusableBottomSheet = instance
    }
}
