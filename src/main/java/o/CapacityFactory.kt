package o

import com.app.dream11.model.VersionUpdateModel

/** Works out the update URL sent for a version update (VersionUpdateHelper asks it). */
class CapacityFactory {

    /** The app has no split-APK download here, so the update URL is the one the model gives. */
    fun resolveAppUrl(model: VersionUpdateModel, defaultUrl: String?): String? = defaultUrl
}
