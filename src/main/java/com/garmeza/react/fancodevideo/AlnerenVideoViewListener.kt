/*
 * Reacts to video source updates for an AlnerenVideoView. Each new source is stored in
 * AlnerenVideoManager under the view's source key. The view is then told of the update and its
 * retry type is cleared. The stream restarts only when retry-on-failure is set. Match data and
 * errors are ignored. A message resets the view and shows a fixed string resource in place of the
 * text passed in, and only when the view's context is a ReactApplicationContext.
 */
package com.garmeza.react.fancodevideo

import com.apollographql.apollo.exception.ApolloException
import com.facebook.react.bridge.ReactApplicationContext
import com.alneren.livestream.MatchResponseQuery
import com.alneren.video.base.VideoSource
import common.AlnerenVideoManager
import common.R
import common.VideoSourceListener

/*
 * Receives stream updates for a [AlnerenVideoView].
 */
class AlnerenVideoViewListener : VideoSourceListener {
  private var retryOnFailure = false
  private val view: AlnerenVideoView

  internal constructor(view: AlnerenVideoView) {
    this.view = view
  }

  override fun setRetryOnFailure(retryOnFailure: Boolean) {
    this.retryOnFailure = retryOnFailure
  }

  val isRetryOnFailure: Boolean
    get() = retryOnFailure

  override fun onMatch(match: MatchResponseQuery.Data) {}
  override fun onVideoSource(videoSource: VideoSource) {
    AlnerenVideoManager.setVideoSource(view.sourceKey(), videoSource)
    view.onSourceUpdated()
    view.setRetryType(null)
    // When the flag is false, the new source is still stored and announced, but playback is not
    // restarted.
    if (isRetryOnFailure) {
      view.restartStream()
    }
  }

  override fun onError(e: ApolloException) {}
  override fun showMessage(msg: String) {
    AlnerenVideoView.resetState(view)
    val ctx = view.context
    if (ctx is ReactApplicationContext) {
      val alneren_max_device_limit_error =
        ctx.resources
          .getString(R.string.requesting_more_than_required_devices)
      AlnerenVideoManager.showMessage(alneren_max_device_limit_error)
    }
  }
}
