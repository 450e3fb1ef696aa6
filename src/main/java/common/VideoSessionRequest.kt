package common

import com.alneren.video.base.VideoSource

/** A stream request of the JS video view: the match, its ad switches, and a cached source to resume. */
data class VideoSessionRequest(
    val fcMatchId: Int,
    val enableSSAI: Boolean,
    val daiSdkType: String,
    val properties: Map<String, Any?>,
    val videoSource: VideoSource?,
    val digest: VideoEvent?,
    val entToken: String?,
    val fcStreamingLimitEnabled: Boolean,
    val enableAds: Boolean,
    val csaiEnabled: Boolean,
    val contestCategory: String?
)
