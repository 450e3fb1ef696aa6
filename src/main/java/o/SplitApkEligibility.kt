package o

import com.app.dream11.model.VersionUpdateModel

/** Which way a version update may be installed: as split APKs or as one direct download. */
class SplitApkEligibility {

    /** No split-APK manager is built, so no update goes out as split APKs. */
    fun isSplitEligible(model: VersionUpdateModel): Boolean = false

    /** A direct download needs the URL the model names. */
    fun isDirectEligible(model: VersionUpdateModel): Boolean = !model.appUrl.isNullOrEmpty()
}
