package common

/** The props the JS side gives the video view, in one value. */
data class AlnerenVideoProperties(
    val screenName: String,
    val appVersion: String,
    val userId: Int,
    val accessToken: String,
    val refreshToken: String,
    val fcMatchId: Int,
    val roundId: Int,
    val tourId: Int,
    val entToken: String?,
    val contestCategory: String?,
    val freeContestSsaiEnabled: Boolean,
    val freeContestAdUiEnabled: Boolean,
    val paidContestSsaiEnabled: Boolean,
    val paidContestAdUiEnabled: Boolean,
    val csaiEnabled: Boolean,
    val daiSdkType: String,
    val fcStreamingLimitEnabled: Boolean,
    val shouldEnableAlnerenSDK: Boolean
)
