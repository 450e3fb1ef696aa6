/*
 * Fragment that shows an ImagePageVM supplied by its own ImagePresenter. Each page VM update binds
 * the VM into the layout and makes the layout's toolbar the action bar, with a back arrow, then
 * hides the toolbar.
 */
package com.app.dream11.social.ui

import androidx.appcompat.widget.Toolbar
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import common.BasePresenter
import o.ImagePageVM
import o.ImagePresenter

class FullScreenImageFragment : BaseFragmentMVP<ImagePageVM>() {

  private val imagePresenter: ImagePresenter by lazy {
    ImagePresenter()
  }

  override fun onPageVMUpdate(pageVM: ImagePageVM?) {
    bindPageVM(pageVM)
  }

  /**
   * Runs on every VM update, so the action bar setup repeats each time; if view is null, null is
   * passed to setSupportActionBar.
   */
  fun bindPageVM(callback: ImagePageVM?) {
    rootBinding.setVariable(62, callback)
    baseActivity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.abc_toolbar))
    baseActivity.showBackArrow()
    hideToolBar()
  }

  override fun getPresenter(): BasePresenter<ImagePageVM> {
    return imagePresenter
  }

  override fun getFragmentLayout(): Int = R.layout.fragment_full_screen_image

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
