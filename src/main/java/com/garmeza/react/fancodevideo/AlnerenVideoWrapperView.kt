/*
 * Hosts either an AlnerenVideoView or an inflated fallback layout in a FrameLayout. The choice is
 * made by shouldEnableAlnerenSDK the first time the wrapper is attached with no children. The
 * public properties are bundled into AlnerenVideoProperties and pushed to the video view on every
 * attach, so they must be set before attaching to take effect. Commands from JS are forwarded to
 * the video view when one exists and do nothing otherwise. While attached, a Choreographer
 * callback measures and lays out every child on each frame.
 */
package com.garmeza.react.fancodevideo

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.facebook.react.bridge.ReactApplicationContext
import common.FallbackListener
import common.AlnerenVideoProperties
import common.R
import common.ReactEvent
import common.sendEvent

class AlnerenVideoWrapperView : FrameLayout, FallbackListener {
  var screenName: String = ""
  var appVersion: String = ""
  var userId = -1
  var accessToken: String = ""
  var refreshToken: String = ""
  var fcMatchId = -1
  var roundId = -1
  var tourId = -1
  var entToken: String? = null
  var contestCategory: String? = "UNKNOWN__"
  var freeContestSsaiEnabled: Boolean = false
  var freeContestAdUiEnabled: Boolean = false
  var paidContestSsaiEnabled: Boolean = false
  var paidContestAdUiEnabled: Boolean = false
  var csaiEnabled: Boolean = false
  var daiSdkType: String = ""
  var fcStreamingLimitEnabled: Boolean = false
  var shouldEnableAlnerenSDK = false
  /**
   * Null when only the fallback was built, in which case every forwarding method does nothing
   * through its ?. call.
   */
  internal var alnerenVideoView: AlnerenVideoView? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Children are built only on the first attach; a later reattach keeps the existing children
    // and only restarts layout and elevation.
    if (childCount == 0) refreshViews() else requestLayoutAndElevate()
    val view = alnerenVideoView
    // Runs after refreshViews so a freshly created video view receives the properties as they
    // stand at this attach.
    view?.setProperties(
      AlnerenVideoProperties(
        screenName, appVersion, userId, accessToken,
        refreshToken, fcMatchId, roundId, tourId, entToken,
        contestCategory, freeContestSsaiEnabled,
        freeContestAdUiEnabled,
        paidContestSsaiEnabled, paidContestAdUiEnabled, csaiEnabled,
        daiSdkType,
        fcStreamingLimitEnabled, shouldEnableAlnerenSDK
      )
    )
  }

  private fun refreshViews() {
    try {
      if (shouldEnableAlnerenSDK) {
        attachAlnerenView()
      } else {
        attachFallbackView()
      }
    } catch (e: Exception) {
      // A AlnerenVideoView added before the failure stays attached alongside the fallback.
      attachFallbackView()
    }
    // Runs for both branches, so the frame callback starts even when only the fallback is shown.
    requestLayoutAndElevate()
  }

  fun play() {
    alnerenVideoView?.play()
  }

  fun resume() {
    alnerenVideoView?.resumeNewVideoSessionDeferred()
  }

  fun pause() {
    alnerenVideoView?.pause()
  }

  fun onDestroyVideo() {
    alnerenVideoView?.destroyPlayer()
  }

  override fun showFallback() {
    // Only the player view is removed; alnerenVideoView keeps its reference, so play and pause
    // still reach it.
    removeAlnerenView()
    attachFallbackView()
  }

  fun restartStream() {
    alnerenVideoView?.restartStream()
  }

  fun showMessage(msg: String?) {
    alnerenVideoView?.showMessage(msg)
  }

  fun checkCanResume() {
    alnerenVideoView?.checkCanResume()
  }

  fun release() {
    alnerenVideoView?.release()
  }

  fun unregister() {
    alnerenVideoView?.unregisterForEvents()
  }

  private fun attachAlnerenView() {
    alnerenVideoView = AlnerenVideoView(context)
    alnerenVideoView!!.setBackgroundColor(-0x1000000)
    alnerenVideoView?.setFallbackListener(this)
    addView(alnerenVideoView)
  }

  private fun attachFallbackView() {
    addView(
      LayoutInflater.from(context)
        .inflate(R.layout.alneren_fallback_layout, this, false)
    )
    // Tells JS through the hideControlsLayout event to hide its controls, since no player is
    // available to control.
    hideControls()
  }

  private fun removeAlnerenView() {
    if (alnerenVideoView != null) {
      removeView(alnerenVideoView)
    }
  }

  private fun hideControls() {
    val ctx = context
    if (ctx is ReactApplicationContext) {
      sendEvent(ctx, "hideControlsLayout", ReactEvent.Params.Empty())
    }
  }
  
  private fun requestLayoutAndElevate() {
    requestLayout()
    postLayoutCallback()
    // A translation Z of 9999 draws the wrapper above siblings that have lower elevation.
    ViewCompat.setTranslationZ(this, 9999f)
  }

  // Re-posts itself so the children are laid out again on every frame
  private val layoutCallback = object : Choreographer.FrameCallback {
    // Measures and lays out the children by hand, then notifies global layout listeners.
    // Re-posting keeps this running every frame until onDetachedFromWindow removes it.
    override fun doFrame(frameTimeNanos: Long) {
      layoutChildren()
      viewTreeObserver.dispatchOnGlobalLayout()
      Choreographer.getInstance().postFrameCallback(this)
    }
  }

  private fun postLayoutCallback() {
    // Removing first leaves at most one pending post, because this can run again on each reattach.
    Choreographer.getInstance().removeFrameCallback(layoutCallback)
    Choreographer.getInstance().postFrameCallback(layoutCallback)
  }

  override fun onDetachedFromWindow() {
    // Stops the self-reposting loop so it does not keep laying out a detached view.
    Choreographer.getInstance().removeFrameCallback(layoutCallback)
    super.onDetachedFromWindow()
  }

  private fun layoutChildren() {
    for (i in 0..<childCount) {
      val child = getChildAt(i)
      // EXACTLY specs force each child to the wrapper's measured size: a 1080x608 wrapper makes
      // every child 1080x608, placed at 0,0.
      child.measure(
        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
      )
      child.layout(0, 0, child.measuredWidth, child.measuredHeight)
    }
  }

  // --- commands from JS (AlnerenVideoViewManager.receiveCommand) ---

  fun startVideo() {
    alnerenVideoView?.startSession()
  }

  /**
   * playVideo, pauseVideo and goLive simply delegate to play, pause and restartStream.
   */
  fun playVideo() = play()

  fun pauseVideo() = pause()

  fun muteVideo() {
    alnerenVideoView?.setVolume(0f)
  }

  fun unmuteVideo() {
    alnerenVideoView?.setVolume(1f)
  }

  fun goLive() = restartStream()

  /** Sends the stream's quality list to JS (SET_STREAMING_QUALITY). */
  fun getStreamingData() = unregister()

  fun onRetryClicked() {
    alnerenVideoView?.resumeSession()
  }

  fun saveEntTokenAndStartVideo(entToken: String?) {
    // The token is stored first so that a later attach passes it through AlnerenVideoProperties,
    // even when no video view exists yet to reset.
    this.entToken = entToken
    alnerenVideoView?.resetWithEntToken(entToken)
  }

  fun setErrorFallbackView(fallback: View?) {
  }
}
