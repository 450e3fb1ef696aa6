/*
 * Runs a video player screen that can play inline or in Android picture-in-picture, passing taps
 * and player callbacks to a presenter that holds playback, overlay and tracking state.
 * onViewCreated binds the layout, wraps the player in a PipVideoManager and wires the controls.
 * The presenter then pushes page view models through onPageVMUpdate, which starts playback when no
 * source is loaded, and sends events through onDataViewEvent. VideoPlayerListener callbacks
 * refresh progress, live views, buttons and error UI; in picture-in-picture mode they rebuild the
 * window's remote actions instead. Lifecycle methods pause, resume and release the player
 * depending on whether the screen was opened in picture-in-picture and whether it is in that mode
 * now.
 */
package com.app.dream11.leaguelisting.brightcovepip

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.model.FlowStateResult
import com.app.dream11.streamingquality.StreamingQualityFlowState
import com.alneren.video.models.VideoInfo
import com.alneren.video.models.VideoTrackInfo
import com.google.gson.Gson
import common.BasePresenter
import common.BrightCovePipPageVM
import common.BrightCovePipPresenter
import common.DataViewEvent
import common.FragmentBrightcovePipBinding
import common.Logger
import common.PipActivityCallback
import common.PipVideoManager
import common.PlayerEvent
import common.VideoPlayerListener

class BrightCovePipFragment : BaseFragmentMVP<BrightCovePipPageVM>(), VideoPlayerListener {

  private lateinit var pipFragmentBinding: FragmentBrightcovePipBinding
  private val brightCovePipPresenter: BrightCovePipPresenter by lazy {
    BrightCovePipPresenter()
  }
  /**
   * Set in onAttach only when the host is a BrightcovePipActivity and cleared in onDetach, so
   * calls through it do nothing under any other host.
   */
  private var pipActivityCallback: PipActivityCallback? = null
  /**
   * Stays null if the player view has no player when onViewCreated runs; every use is
   * null-guarded, so seek, quality and mute-button updates then do nothing.
   */
  private var videoManager: PipVideoManager? = null
  private val uiHandler = Handler()
  /**
   * Kept as one instance so scheduleControlsHide can cancel the pending hide before posting it
   * again.
   */
  private var hideControlsRunnable: Runnable? = null
  /**
   * Registered on entering picture-in-picture mode and unregistered on leaving it.
   */
  private val mReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
  }

  /**
   * Set in onStop and cleared in onResume; if picture-in-picture mode ends while it is still set,
   * onPictureInPictureModeChanged finishes the activity with a result.
   */
  private var shouldFinishOnStop = false

  override fun getPresenter(): BasePresenter<BrightCovePipPageVM> = getPipPresenter()

  /**
   * Needs onViewCreated to have run first, because bindPageVM uses the lateinit binding and would
   * throw otherwise.
   */
  override fun onPageVMUpdate(viewModel: BrightCovePipPageVM) {
    bindPageVM(viewModel)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (context is BrightcovePipActivity) {
      pipActivityCallback = context
    }
  }

  override fun onDetach() {
    pipActivityCallback = null
    super.onDetach()
  }

  fun getPipPresenter(): BrightCovePipPresenter {
    return brightCovePipPresenter
  }

  /**
   * Playback starts only while the player has no current source, so later view model updates
   * rebind the layout without restarting the video.
   */
  fun bindPageVM(pageVM: BrightCovePipPageVM) {
    pipFragmentBinding.setVariable(12, pageVM)
    hideToolBar()
    if (pipFragmentBinding.playerView.getPlayer()
        ?.getCurrentSource() == null
    ) {
      startPlayback()
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // The binding is assigned on every call, so it always refers to the current view.
    pipFragmentBinding =
      (rootBinding ?: throw NullPointerException(
        "null cannot be cast to non-null type com.app.dream11.databinding." +
                "FragmentBrightcovePipBinding"
      )) as FragmentBrightcovePipBinding
    // Must run before setupControls, which calls setup and attachSeekBar on the manager; in the
    // other order both calls would be skipped on a null manager.
    initVideoManager()
    setupControls()
  }

  private fun initVideoManager() {
    pipFragmentBinding.playerView.getPlayer()?.let {
      videoManager = PipVideoManager(it, this)
    }
  }

  /**
   * Wires every control to its handler, then starts the auto-hide timer and installs the tap
   * handler that toggles the controls.
   */
  private fun setupControls() {
    with(pipFragmentBinding) {
      hideControlsRunnable = Runnable {
        if (getControlsVisibility() == View.VISIBLE) {
          hideControls()
        }
      }
      videoControls.customPlayBtn.setOnClickListener {
        togglePlayPause()
      }
      errorLayout.retryBtn.setOnClickListener {
        retryPlayback()
      }
      val closeClick = View.OnClickListener {
        onCloseClick()
      }

      // The back button is shown only when back is enabled and the screen was not opened in
      // picture-in-picture; in every other case the close button is shown, and both run
      // onCloseClick.
      if (BrightCovePipPresenter.isBackEnabled()
          && !getPipPresenter().isOpenedInPip()
        ) {
        videoControls.closeBtn.visibility = View.INVISIBLE
        videoControls.backBtn.visibility = View.VISIBLE
        videoControls.backBtn.setOnClickListener(closeClick)
      } else {
        videoControls.closeBtn.visibility = View.VISIBLE
        videoControls.backBtn.visibility = View.INVISIBLE
        videoControls.closeBtn.setOnClickListener(closeClick)
      }

      videoControls.rewindBtn.setOnClickListener {
        onRewindClick()
      }
      videoControls.forwardBtn.setOnClickListener {
        onForwardClick()
      }
      videoControls.muteBtn.setOnClickListener {
        onMuteClick()
      }
      videoControls.goLiveBtn.setOnClickListener {
        goLive()
      }
      videoControls.qualityBtn.setOnClickListener {
        brightCovePipPresenter?.onQualitySettingsClicked()
        showStreamingQualitySheet()
      }

      videoManager?.setup()
      videoManager?.attachSeekBar(videoControls.seekBar)
      // Hides the controls 4 seconds after the screen is set up unless a tap resets the timer.
      scheduleControlsHide()

      // A tap toggles the controls unless the overlay is showing
      root.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
          // A null overlay state fails the == false check, so the tap is then consumed without
          // toggling the controls.
          if (getPipPresenter().isOverlayVisible() == false) {
            if (getControlsVisibility() == View.VISIBLE) {
              hideControls()
            } else {
              showControls()
              scheduleControlsHide()
            }
          }
          // Consuming ACTION_DOWN handles the gesture here; every other action returns false.
          return@setOnTouchListener true
        }
        return@setOnTouchListener false
      }
    }
  }

  /**
   * Does nothing until the presenter holds video info, which is set only after onVideoInfoReceived
   * parses it successfully.
   */
  fun showStreamingQualitySheet() {
    brightCovePipPresenter?.getVideoInfo()?.let { it ->

      val sortedTracks = it.videoTrackInfo.sortedBy { track ->
        track.bitrate
      }

      // Default to the fourth track, otherwise the last one
      val selectedTrackId = if (sortedTracks.isNotEmpty() && sortedTracks.size > 3) {
        // Example: bitrates 800, 300, 1500, 500, 2500 sort to 300, 500, 800, 1500, 2500, so the
        // 1500 track is preselected; with two tracks the higher-bitrate one is chosen.
        sortedTracks[3].trackId
      } else if (sortedTracks.isEmpty()) {
        // With no tracks the id is 0 and the list stays empty, so the sheet opens with no options.
        0
      } else {
        sortedTracks.last().trackId
      }

      val listOfQuality = arrayListOf<StreamingQualityData>()
      val orderedTracks = arrayListOf<VideoTrackInfo>()

      // The two passes put the preselected track first and keep the rest in ascending bitrate
      // order; the example above becomes 1500, 300, 500, 800, 2500.
      sortedTracks.map {
        if (it.trackId == selectedTrackId) {
          orderedTracks.add(it)
        }
      }

      sortedTracks.map {
        if (it.trackId != selectedTrackId) {
          orderedTracks.add(it)
        }
      }

      // Each track becomes a StreamingQualityData of id, height and bitrate, with two empty
      // strings for the remaining fields.
      orderedTracks.map {
        with(it) {
          listOfQuality.add(
            StreamingQualityData(
              trackId,
              height,
              bitrate,
              "",
              ""
            )
          )
        }
      }

      val selectStreamingQualityBottomSheet = StreamingQualityBottomSheet()
      selectStreamingQualityBottomSheet.setOnQualitySelectedListener(object :
        StreamingQualityBottomSheet.OnQualitySelectedListener {
        override fun onQualitySelected(
          bitRate: String,
          resolution: String
        ) {
          // Both strings from the sheet are parsed with toInt, so they must be decimal integers or
          // a NumberFormatException is thrown.
          videoManager?.setVideoQuality(bitRate.toInt())
          brightCovePipPresenter?.trackQualitySelected(resolution)
          brightCovePipPresenter?.setSelectedResolution(resolution.toInt())
        }
      })
      selectStreamingQualityBottomSheet.setFlowState(StreamingQualityFlowState(listOfQuality))
      // The sheet is shown only while the fragment is attached to an activity.
      activity?.let { selectStreamingQualityBottomSheet.show(it.supportFragmentManager, "") }
    }
  }

  /**
   * Removing before posting means repeated calls restart the 4000 ms timer instead of queuing
   * several hides.
   */
  private fun scheduleControlsHide() {
    hideControlsRunnable?.let {
      uiHandler.removeCallbacks(it)
      uiHandler.postDelayed(it, 4000)
    }
  }

  private fun startPlayback() {
    // Guarded so that view model updates arriving while the fragment is detached start nothing.
    if (activity != null && isAdded) {
      setPlaying(true, brightCovePipPresenter.getPlaybackLabel())
      updateMuteState()
      brightCovePipPresenter.onPlaybackStarted()
    }
  }

  /**
   * Returns early when the controls are gone, the fragment is not added, or the player is missing
   * or not ready; isLive holds the result of isReady().
   */
  private fun updateProgress() {
    val isLive = pipFragmentBinding.playerView.getPlayer()
      ?.isReady() ?: false

    if (getControlsVisibility() == View.GONE || !isAdded || !isLive) {
      return
    }

    with(pipFragmentBinding.videoControls) {
      durationText.text = videoManager?.getTimeText()
      videoManager?.updateSeekBar(seekBar)
    }
  }

  /**
   * The label names the action about to happen: while playing it is the pause label, because
   * togglePlayPause then sends play = false.
   */
  private fun getPlayPauseLabel(): String {

    return if (pipFragmentBinding.playerView.getPlayer()
        ?.isPlaying() == true
    ) {
      getString(R.string.pauseButton)
    } else {
      getString(R.string.playButton)
    }
  }

  /**
   * When no source is loaded, this loads the presenter's source and ignores play; otherwise it
   * sets playWhenReady to play.
   */
  fun setPlaying(
    play: Boolean,
    label: String
  ) {
    with(pipFragmentBinding) {
      if (playerView.getPlayer()
          ?.getCurrentSource() == null
      ) {
        videoManager?.loadSource(getPipPresenter().getVideoSource())
      } else {
        videoManager?.setPlayWhenReady(play)
      }

      val isLive = playerView.getPlayer()
        ?.isLive() ?: false

      // In picture-in-picture mode a live stream gets rebuilt remote actions, LIVE at the live
      // edge and GO_LIVE when behind it.
      if (brightCovePipPresenter.isInPipMode() && isLive
      ) {
        val type = getRemoteActionType(
          playerView.getPlayer()
            ?.isAtLiveEdge() ?: false
        )
        updatePictureInPictureParams(type)
      }

      // Tracking runs in both branches, including when the call only loaded a source.
      trackPlayPause(play, label)
    }
  }

  private fun trackPlayPause(
    play: Boolean,
    label: String
  ) {
    if (play) {
      brightCovePipPresenter?.onPlayClicked(label)
    } else {
      brightCovePipPresenter?.onPauseClicked(label)
    }
  }

  override fun onDataViewEvent(viewModel: Any) {
    super.onDataViewEvent(viewModel)

    if (viewModel is DataViewEvent) {
      when (viewModel.eventId) {
        BrightCovePipPresenter.closeEvent() -> finishActivity()
        BrightCovePipPresenter.playEvent() -> {
          setPlaying(
            true, getString(R.string.playButton)
          )
        }
        BrightCovePipPresenter.pauseEvent() -> {
          setPlaying(
            false, getString(R.string.pauseButton)
          )
        }
        BrightCovePipPresenter.goLiveEvent() -> {
          goLive()
        }
        BrightCovePipPresenter.errorImageEvent() -> {
          // Data that is not a String is ignored, and the image is shown only when a video manager
          // exists.
          val imageUrl = viewModel.data as? String
          imageUrl?.let {
            if (videoManager != null) {
              PipVideoManager.showErrorImage(it)
            }
          }
        }
        BrightCovePipPresenter.reloadEvent() -> {
          loadVideoSource()
        }
        106 -> {
          pipFragmentBinding.playerView.retry()
        }
      }
    }
  }

  /**
   * Only asks the presenter to reload; in the code shown here the source is reloaded when a reload
   * event arrives through onDataViewEvent.
   */
  fun retryPlayback() {
    brightCovePipPresenter.reload(true)
  }

  private fun loadVideoSource() {
    videoManager?.loadSource(getPipPresenter().getVideoSource())
  }

  private fun showControls() {
    pipFragmentBinding.videoControls.root.visibility = View.VISIBLE
  }

  private fun hideControls() {
    pipFragmentBinding.videoControls.root.visibility = View.GONE
  }

  private fun getControlsVisibility() = pipFragmentBinding
    .videoControls.root.visibility

  /**
   * Hides the views only when a video manager exists.
   */
  private fun hideNoDvrViews() {
    videoManager?.let {
      val noDvrViews = pipFragmentBinding.videoControls.noDvrViews
      PipVideoManager.hideView(noDvrViews)
    }
  }

  private fun finishActivity() {
    activity?.finish()
  }

  override fun onPause() {

    // A screen opened inline pauses when it leaves the foreground; one opened in
    // picture-in-picture keeps playing.
    if (!brightCovePipPresenter.isOpenedInPip()) {
      pipFragmentBinding.playerView.getPlayer()
        ?.pause()
    }
    if (pipFragmentBinding.playerView.getPlayer()
        ?.getCurrentSource() != null
    ) {
      // The playing state is saved only when a source is loaded, and it is read after the pause
      // call above.
      brightCovePipPresenter.setWasPlaying(
        pipFragmentBinding.playerView.getPlayer()
          ?.isPlaying()
          ?: false
      )
    }

    // Tracks a pause only for inline playback that is still reported as playing.
    if (isPlayingInline()) {
      trackPlayPause(false, getString(R.string.pauseButton))
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Returning to the foreground cancels the pending finish armed by onStop.
    shouldFinishOnStop = false
    pipFragmentBinding.playerView.getPlayer()
      ?.resume()
  }

  /**
   * True only when the screen was not opened in picture-in-picture and the player reports playing;
   * a missing player counts as not playing.
   */
  private fun isPlayingInline(): Boolean {
    return !(brightCovePipPresenter.isOpenedInPip() ||
            pipFragmentBinding.playerView.getPlayer()
              ?.isPlaying() != true)
  }

  override fun onDestroyView() {
    // The seek bar is detached before the manager is released; the player itself is released only
    // for screens opened in picture-in-picture.
    videoManager?.detachSeekBar(pipFragmentBinding.videoControls.seekBar)
    videoManager?.release()
    if (brightCovePipPresenter.isOpenedInPip()) {
      pipFragmentBinding.playerView.getPlayer()
        ?.release()
    }
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Only screens opened in picture-in-picture release the presenter here; in the code shown,
    // other screens release it only through cleanup().
    if (brightCovePipPresenter.isOpenedInPip()) {
      releasePresenter()
    }

    super.onDestroy()
  }

  fun cleanup() {
    releasePresenter()
  }

  private fun releasePresenter() {
    // Must come before setInPipMode(false), because notifyPipClosed checks isInPipMode and would
    // skip onPipClosed afterwards.
    notifyPipClosed()
    brightCovePipPresenter.setInPipMode(false)

    brightCovePipPresenter.release()
  }

  private fun notifyPipClosed() {
    if (brightCovePipPresenter.isInPipMode()) {
      brightCovePipPresenter.onPipClosed()
    }
  }

  /**
   * A missing player counts as not live and not at the edge, so updateLiveViews then hides both
   * the go-live button and the live indicator.
   */
  private fun updateLiveState() {
    val isLive = pipFragmentBinding.playerView.getPlayer()
      ?.isLive() ?: false
    val isAtLiveEdge = pipFragmentBinding.playerView.getPlayer()
      ?.isAtLiveEdge() ?: false

    if (brightCovePipPresenter.isInPipMode() && isLive) {
      val type = getRemoteActionType(isAtLiveEdge)
      updatePictureInPictureParams(type)
    } else {
      updateLiveViews(
        isAtLiveEdge,
        isLive
      )
    }
  }

  private fun getRemoteActionType(
    isAtLiveEdge: Boolean
  ): BaseFcVideoManager.RemoteActionType {
    // Example: a live stream at its live edge maps to LIVE; one that has fallen behind maps to
    // GO_LIVE.
    return if (isAtLiveEdge) {
      BaseFcVideoManager.RemoteActionType.LIVE
    } else {
      BaseFcVideoManager.RemoteActionType.GO_LIVE
    }
  }

  private fun updatePictureInPictureParams(type: BaseFcVideoManager.RemoteActionType) {
    val pipActivity = activity as? BrightcovePipActivity

    // PictureInPictureParams exists only from API 26, so on older devices and non-PiP hosts
    // nothing is updated.
    if (pipActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      pipActivity.setPictureInPictureParams(
        buildPictureInPictureParams(pipActivity, type)
      )
    }
  }

  private fun buildPictureInPictureParams(
    context: Context,
    type: BaseFcVideoManager.RemoteActionType
  ): PictureInPictureParams {
    // The action list is built by the video manager from the presenter's remote action data and is
    // null when there is no manager.
    val actionList = videoManager?.getRemoteActions(
      context, type, brightCovePipPresenter.getRemoteActionData()
    )

    val pictureInPictureParamsBuilder = PictureInPictureParams.Builder()
    return pictureInPictureParamsBuilder.setActions(actionList)
      .build()
  }

  private fun updateLiveViews(
    isAtLiveEdge: Boolean,
    isLive: Boolean
  ) {
    // Live at the edge shows the live indicator, live behind the edge shows the go-live button,
    // and not live hides both.
    if (isLive) {
      if (isAtLiveEdge) {
        pipFragmentBinding.videoControls.goLiveBtn.visibility = View.GONE
        pipFragmentBinding.videoControls.liveIndicator.visibility =
          View.VISIBLE
      } else {
        pipFragmentBinding.videoControls.goLiveBtn.visibility = View.VISIBLE
        pipFragmentBinding.videoControls.liveIndicator.visibility =
          View.GONE
      }
    } else {
      pipFragmentBinding.videoControls.goLiveBtn.visibility = View.GONE
      pipFragmentBinding.videoControls.liveIndicator.visibility =
        View.GONE
    }
  }

  override fun onPictureInPictureModeChanged(
    isInPictureInPictureMode: Boolean
  ) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    // Whenever a source exists, playback is resumed and set to play when ready, both on entering
    // and on leaving the mode.
    if (getPipPresenter().getVideoSource() != null) {
      pipFragmentBinding.playerView.getPlayer()?.resume()
      videoManager?.setPlayWhenReady(true)
    }
    // Records the new mode before the controls, receiver and overlay are switched to match it.
    brightCovePipPresenter.setInPipMode(isInPictureInPictureMode)
    if (isInPictureInPictureMode) {
      pipFragmentBinding.videoControls.root.visibility = View.GONE
      activity?.registerReceiver(mReceiver, IntentFilter("AlneRenPIP"))
    } else {
      pipFragmentBinding.videoControls.root.visibility = View.VISIBLE
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
      // so that case is only logged.
      try {
        activity?.unregisterReceiver(mReceiver)
      } catch (exception: Exception) {
        Logger(this).logException(exception)
      }
    }

    if (isInPictureInPictureMode) {
      hideOverlayIfVisible()
    } else {
      // On leaving picture-in-picture, an overlay the presenter still marks visible is shown
      // again.
      if (brightCovePipPresenter.isOverlayVisible() == true) {
        brightCovePipPresenter.showOverlay()
      }
    }

    // A mode exit that follows onStop without an onResume in between finishes the activity with
    // FlowStateResult(true).
    if (shouldFinishOnStop && !isInPictureInPictureMode) {
      baseActivity?.setResultAndFinish(FlowStateResult(true))
    }

    brightCovePipPresenter?.onPipModeChanged()
  }


  private fun onCloseClick() {
    // A screen opened in picture-in-picture expands to full screen and stops here; otherwise
    // playback may be stopped before back is passed to the host.
    if (brightCovePipPresenter.isOpenedInPip()) {
      pipActivityCallback?.expandToFullScreen()
      getPipPresenter().onExpandClicked()
      return
    }

    if (brightCovePipPresenter.shouldStopOnBack()) {
      videoManager?.stopPlayback()
    }
    pipActivityCallback?.onBackPressed()
  }

  override fun onBackPressed(): Boolean {
    return super.onBackPressed()
  }

  private fun onRewindClick() {
    // Seeks move 10,000 ms in either direction; onSeekClicked gets true for rewind and false for
    // forward.
    videoManager?.seekBackward(10_000)
    brightCovePipPresenter?.onSeekClicked(true)
  }

  private fun onForwardClick() {
    videoManager?.seekForward(10_000)
    brightCovePipPresenter?.onSeekClicked(false)
  }

  private fun onMuteClick() {
    // The presenter receives the mute state as it was before the click; updateMuteState then reads
    // isMuted again, so the button and volume follow whatever state the presenter holds after the
    // call.
    brightCovePipPresenter?.onMuteClicked(brightCovePipPresenter.isMuted())

    updateMuteState()
  }

  private fun updateMuteState() {
    videoManager?.let {
      it.updateMuteButton(
        brightCovePipPresenter.isMuted(),
        pipFragmentBinding.videoControls.muteBtn
      )
    }

    // Volume is enabled exactly when the presenter reports not muted.
    brightCovePipPresenter.setVolumeEnabled(!brightCovePipPresenter.isMuted())
  }

  fun goLive() {
    pipFragmentBinding.playerView.getPlayer()
      ?.seekToLive()
    brightCovePipPresenter?.onGoLiveClicked()
  }

  /**
   * Example: while playing this calls setPlaying(false, pause label); while paused, or with no
   * player, it calls setPlaying(true, play label).
   */
  fun togglePlayPause() {
    val isPlaying = pipFragmentBinding.playerView.getPlayer()
      ?.isPlaying() ?: false

    setPlaying(
      !isPlaying, getPlayPauseLabel()
    )
  }

  /**
   * Each state change refreshes progress, hides the overlay, updates live views or remote actions,
   * and refreshes the forward button for a 10,000 ms step.
   */
  override fun onPlaybackStateChanged(event: PlayerEvent) {
    updateProgress()
    hideOverlayIfVisible()
    updateLiveState()
    videoManager?.apply {
      updateForwardButton(10_000, pipFragmentBinding.videoControls.forwardBtn)
    }
  }

  private fun hideOverlayIfVisible() {
    if (brightCovePipPresenter.isOverlayVisible() == true) {
      brightCovePipPresenter.hideOverlay()
    }
  }

  /**
   * Ignored until a source is loaded; an event of type "play" counts as playing and any other type
   * counts as paused.
   */
  override fun onPlayPauseChanged(event: PlayerEvent) {
    if (pipFragmentBinding.playerView.getPlayer()
        ?.getCurrentSource() != null
    ) {
      videoManager?.apply {
        val doUpdate = event.type == "play"
        updatePlayButton(
          doUpdate, pipFragmentBinding.videoControls.customPlayBtn
        )
      }

      hideNoDvrViews()

      trackPlayState(event.type == "play")
    }
  }

  private fun trackPlayState(doUpdate: Boolean) {
    // Tracked only while in picture-in-picture mode on a screen opened that way; inline play and
    // pause are tracked through setPlaying.
    if (brightCovePipPresenter.isInPipMode() && brightCovePipPresenter.isOpenedInPip()) {
      val resultStr = if (doUpdate) {
        getString(R.string.playButton)
      } else {
        getString(R.string.pauseButton)
      }
      trackPlayPause(doUpdate, resultStr)
    }
  }

  override fun onVideoLoaded(event: PlayerEvent) {
    // Playback starts on load only when the presenter allows autoplay.
    if (brightCovePipPresenter.shouldAutoPlay()) {
      setPlaying(
        true, getString(R.string.playButton)
      )
    }
  }

  override fun onVideoError(event: PlayerEvent) {
    if (videoManager != null) {
      val errorImageUrl = brightCovePipPresenter.brightCoveErrorImageUrl
      PipVideoManager.showErrorImage(errorImageUrl)
    }

    // In picture-in-picture the window gets a REFRESH remote action; inline, the presenter shows
    // its overlay instead.
    if (brightCovePipPresenter.isInPipMode()) {
      updatePictureInPictureParams(BaseFcVideoManager.RemoteActionType.REFRESH)
    } else {
      brightCovePipPresenter.showOverlay()
    }

    // The controls are hidden before the error layout is filled from the event data, and the error
    // is both logged and tracked.
    hideControls()

    brightCovePipPresenter?.logError(event)

    pipFragmentBinding.errorLayout.root.apply {
      videoManager?.showError(this, event.data)
    }
    brightCovePipPresenter?.trackError(event)
  }

  override fun onVideoCompleted(event: PlayerEvent) {
    brightCovePipPresenter?.onVideoCompleted()
  }

  override fun onBufferingStarted(event: PlayerEvent) {
    // Buffering and seeking each toggle their own spinner between VISIBLE and GONE.
    pipFragmentBinding.progressBar.apply { visibility = View.VISIBLE }
  }

  override fun onBufferingEnded(event: PlayerEvent) {
    pipFragmentBinding.progressBar.apply { visibility = View.GONE }
  }

  override fun onSeekStarted(event: PlayerEvent) {
    pipFragmentBinding.videoControls.seekLoader.visibility = View.VISIBLE
  }

  override fun onSeekEnded(event: PlayerEvent) {
    pipFragmentBinding.videoControls.seekLoader.visibility = View.GONE
  }

  override fun onVideoInfoReceived(event: PlayerEvent) {
    try {
      // Make the raw event data parseable as JSON
      val sanitizedErrorData = event.data.toString()
        .replace("/", "|")
        .replace(":", "|")
        .replace("=,", "=null,")

      val videoInfo: VideoInfo = Gson().fromJson(
        sanitizedErrorData,
        VideoInfo::class.java
      )
      brightCovePipPresenter.setVideoInfo(videoInfo)
      videoManager?.setVideoInfo(videoInfo)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onStop() {
    // Arms the finish that follows a picture-in-picture exit; the player is paused unless the
    // screen is in picture-in-picture mode right now.
    shouldFinishOnStop = true
    if (!brightCovePipPresenter.isInPipMode()) {
      pipFragmentBinding.playerView.getPlayer()
        ?.pause()
    }
    super.onStop()
  }

  override fun getFragmentLayout(): Int = R.layout.fragment_brightcove_pip
}
