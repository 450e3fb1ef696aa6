/*
 * Shows a React screen under a full-screen translucent overlay with a looping logo animation,
 * until the view contract's removeLoader is called. onCreate builds the empty root container and
 * fetches the presenter from the factory; because both are lateinit, it has to run before
 * onCreateView or removeLoader. onCreateView returns the root straight away and adds the React
 * view and the overlay to it later on the main thread. removeLoader hides and detaches the overlay
 * and then tells the presenter.
 */
package com.app.dream11.fclogin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.dream11.BaseActivity
import com.app.dream11Pro.R
import com.garmeza.react.D11ReactFragment
import common.D11FCLoginLoaderPresenter
import common.D11FCLoginLoaderView
import common.PresenterFactory
import common.postToMainThread

class D11FCLoginLoaderFragment : D11ReactFragment(), D11FCLoginLoaderView {
  lateinit var rootView: FrameLayout
  lateinit var progressBarLayout: FrameLayout
  lateinit var presenter: D11FCLoginLoaderPresenter

  private fun createLoaderView(): FrameLayout {
    progressBarLayout = FrameLayout(requireContext()).apply {
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      setBackgroundColor(
        ContextCompat.getColor(
          context,
          R.color.dream_black_alpha_50
        )
      )
    }
    val width = 150
    val height = 150
    // The 150 values replace the MATCH_PARENT and WRAP_CONTENT given to the constructor;
    // LayoutParams sizes are pixels, so the logo is 150 by 150 pixels on every screen density.
    val lottieAnimationViewLayoutParams =
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        this.width = width
        this.height = height
        gravity = Gravity.CENTER
      }
    val logoAnimation = LottieAnimationView(activity).apply {
      layoutParams = lottieAnimationViewLayoutParams
      setAnimation(R.raw.d11_logo)
      loop(true)
      playAnimation()
    }
    progressBarLayout.addView(logoAnimation)
    return progressBarLayout
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    rootView = FrameLayout(requireContext())
    presenter = PresenterFactory.getInstance().getD11FCLoginLoaderPresenter(this)
  }

  // The React view and the loader overlay are attached to the root on the main thread
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The views are only added when the view from super is not already a child of the root.
    if (rootView.indexOfChild(super.onCreateView(inflater, container, savedInstanceState)) == -1) {
      postToMainThread {
        // The overlay is added after the React view, so it is drawn on top and covers the screen.
        rootView.addView(super.onCreateView(inflater, container, savedInstanceState))
        rootView.addView(createLoaderView())
      }
    }
    // The root is returned while still empty; its children appear once the posted block runs.
    return rootView
  }

  /**
   * Hides the toolbar only when the parent fragment's activity is a BaseActivity; otherwise
   * nothing happens.
   */
  override fun onResume() {
    super.onResume()
    (parentFragment?.activity as? BaseActivity)?.hideToolbar()
  }

  override fun removeLoader() {
    postToMainThread {
      // After the first removal the overlay is GONE, so repeated calls skip it and the presenter
      // is told only once per overlay; progressBarLayout must already exist from onCreateView's
      // posted block.
      if (progressBarLayout.visibility == FrameLayout.VISIBLE) {
        progressBarLayout.visibility = View.GONE
        rootView.removeView(progressBarLayout)
        presenter.onLoaderRemoved()
      }
    }
  }
}
