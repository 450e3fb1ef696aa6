/*
 * Provides static helpers for version updates: two eligibility checks delegated to the
 * application's signup data, a parameter map for update prompts, and conversion of a
 * VersionUpdateModel into a React Native WritableNativeMap. The conversion resolves the app URL
 * through one lazily created CapacityFactory that every call shares.
 */
package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.VersionUpdateModel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable

object VersionUpdateHelper {

    /**
     * Built on first access and then reused, and Kotlin's default lazy initialisation is
     * synchronized.
     */
    private val capacityFactory: CapacityFactory by lazy { CapacityFactory() }

    @JvmStatic
    fun capacityFactory(): CapacityFactory = capacityFactory

    @JvmStatic
    fun isSplitEligible(model: VersionUpdateModel): Boolean =
        DreamApplication.getInstance().signupData.splitApkEligibility.isSplitEligible(model)

    @JvmStatic
    fun isDirectEligible(model: VersionUpdateModel): Boolean =
        DreamApplication.getInstance().signupData.splitApkEligibility.isDirectEligible(model)

    /**
     * Each null string becomes an empty string, so every value in the returned map is non-null;
     * for example, a null title yields "title" mapped to "".
     */
    @JvmStatic
    fun buildParams(
        title: String?,
        message: String?,
        imageUrl: String?,
        appUrl: String?,
        source: String?,
        dismissible: Boolean
    ): Map<String, Serializable> = mapOf(
        "title" to (title ?: ""),
        "message" to (message ?: ""),
        "imageUrl" to (imageUrl ?: ""),
        "appUrl" to (appUrl ?: ""),
        "source" to (source ?: ""),
        "dismissible" to dismissible
    )

    @JvmStatic
    fun VersionUpdateModel.toNativeMap(): WritableNativeMap {
        val model = this
        return WritableNativeMap().apply {
            putString("appUrl", capacityFactory().resolveAppUrl(model, model.appUrl))
            putString("imageUrl", model.imageUrl)
            putString("upgradeMessageTitle", model.upgradeMessageTitle)
            putString("upgradeDescription", model.upgradeDescription)
            putInt("minimumSupportedVersion", model.minimumSupportedVersion)
            putInt("recommendedVersion", model.recommendedVersion)
            putInt("latestVersion", model.latestVersion)
            // The "Percentage" key is written only when percentage is non-null, so readers must
            // allow for its absence.
            model.percentage?.let { putInt("Percentage", it) }
            putArray("newFeatureList", Arguments.fromList(model.newFeatureList))
            // The model makes the decision, given whether the shared SplitApkConfig instance
            // reports a version override.
            putBoolean("overrideVersionConfig",
                model.isVersionOverridenForForceUpdate(SplitApkConfig.instance.versionOverride.hasVersionOverride()))
        }
    }
}
