package shared

import com.app.dream11.model.VersionUpdateModel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * The app-init's version update as JS reads it (the keys of o.VersionUpdateHelper.toNativeMap).
 * This build has no split APKs and no force-update override, so the URL is the model's own and
 * "overrideVersionConfig" is false.
 */
object VersionUpdateMapper {
    @JvmStatic
    fun toWritableMap(model: VersionUpdateModel): WritableMap = Arguments.createMap().apply {
        putString("appUrl", model.appUrl)
        putString("imageUrl", model.imageUrl)
        putString("upgradeMessageTitle", model.upgradeMessageTitle)
        putString("upgradeDescription", model.upgradeDescription)
        putInt("minimumSupportedVersion", model.minimumSupportedVersion)
        putInt("recommendedVersion", model.recommendedVersion)
        putInt("latestVersion", model.latestVersion)
        // Sent only when the model has one, as the first commit's mapper does.
        model.percentage?.let { putInt("Percentage", it) }
        putArray("newFeatureList", Arguments.fromList(model.newFeatureList ?: emptyList<String>()))
        putBoolean("overrideVersionConfig", false)
    }
}
