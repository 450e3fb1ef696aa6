/*
 * This activity shows a single image full screen. onCreate inflates sc_full_image as the child
 * content and hides the toolbar. handleFlowState places a FullScreenImageFragment into the
 * fl_full_image container when the flow state is FULL_SCREEN_IMAGE.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import o.FragmentHelper

class FullScreenImageActivity : BaseActivity() {

  /**
   * Lazy, so that findViewById runs only after onCreate has set the content that holds
   * fl_full_image.
   */
  private val imageFragmentHelper: FragmentHelper by lazy {
    FragmentHelper(
      supportFragmentManager,
      findViewById<FrameLayout>(R.id.fl_full_image).id
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // status bar color resource
    setStatusBarColor(2131099708)
    val view = layoutInflater.inflate(R.layout.sc_full_image, null)
    setChildsContent(view)
    hideToolbar()
  }

  /**
   * A non-null but different flow state returns false without consulting super; only a null flow
   * state goes to the base handler.
   */
  override fun handleFlowState(flowState: FlowState?): Boolean {
    if (null != flowState) {
      when (flowState.flowState) {
        FlowStates.FULL_SCREEN_IMAGE -> {
          val imageFragment = FullScreenImageFragment()
          imageFragment.flowState = flowState
          imageFragmentHelper.showFragment(imageFragment, flowState.flowState.string)
        }
        else -> {
          return false
        }
      }
      return true
    }
    return super.handleFlowState(flowState)
  }
}
