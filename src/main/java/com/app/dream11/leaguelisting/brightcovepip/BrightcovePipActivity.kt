/*
 * BaseActivity builds the layout and, after onCreate, passes the starting flow state to
 * handleFlowState. handleFlowState turns the state's extras into the fragment's arguments and
 * shows the fragment in the content area. The toolbar is hidden, so the player fragment fills the
 * screen. The JS callback reaches enterPipMode through onPipCallback, and expandToFullScreen
 * brings this activity back to the front to leave picture-in-picture.
 */
package com.app.dream11.leaguelisting.brightcovepip

import android.app.PictureInPictureParams
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Rational
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import common.PipActivityCallback

/**
 * Host of the picture-in-picture player (flow PIP_SCREEN_VIDEO): shows BrightCovePipFragment with
 * the flow state's extras as its arguments, enters picture-in-picture when asked (JS callback
 * o.PipActivityCallback) and comes back full screen from it.
 */
class BrightcovePipActivity : BaseActivity(), PipActivityCallback {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    hideToolbar()
  }

  /** The player rotates with the device. */
  override fun shouldSetOrientation(): Boolean = false

  override fun handleFlowState(flowState: FlowState): Boolean {
    // Only states whose parent activity is exactly this class are shown. Any other state returns
    // false, so FlowNavigator can take it.
    if (flowState.flowState.parentActivity != BrightcovePipActivity::class.java) return false
    val arguments = Bundle()
    for ((key, value) in flowState.extras) {
      // Every extra is put with putSerializable, whatever its type.
      arguments.putSerializable(key, value)
    }
    // The fragment is made by name through the fragment factory, as on a state restore.
    val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, PIP_FRAGMENT)
    fragment.arguments = arguments
    // The fragment's presenter reads the stream and options from the flow state.
    (fragment as? BaseFragment)?.setFlowState(flowState)
    // fragmentHelper is BaseActivity's getFragmentHelper(), which creates the helper on first use
    // and targets the content FrameLayout.
    fragmentHelper.showFragment(fragment, PIP_FRAGMENT)
    return true
  }

  override fun expandToFullScreen() {
    // Bringing the task's activity to the front ends picture-in-picture.
    startActivity(Intent(this, BrightcovePipActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
  }

  /** Enters picture-in-picture at 16:9; below API 26 the screen stays as it is. */
  fun enterPipMode(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
    // Returns whether the system actually entered picture-in-picture.
    return enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
  }

  companion object {
    private const val PIP_FRAGMENT = "com.app.dream11.leaguelisting.brightcovepip.BrightCovePipFragment"

    /** JS asked for picture-in-picture. */
    @JvmStatic
    fun onPipCallback(activity: BrightcovePipActivity) {
      activity.enterPipMode()
    }
  }
}
