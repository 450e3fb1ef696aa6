/*
 * Shows a bottom sheet that lets the user exit a chat, exit and block, or cancel, and reports the
 * choice to an optional listener. A presenter from the injector drives the view model, which is
 * bound into the layout on each update. View events come back through onDataViewEvent, where an
 * action code selects the callback.
 */
package com.app.dream11.chat.ui

import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import common.BasePresenter
import o.PresenterFactory as ChatInjector
import o.ExitOrBlockEvent

class ExitOrBlockUserBottomSheet : BaseBottomSheetFragment<ExitOrBlockUserVM>() {

  /**
   * Must be set before the presenter is first read, because the lazy block passes it on only once.
   */
  var invitorName: String = ""

  var actionListener: ActionListener? = null

  private val exitOrBlockUserPresenter by lazy {
    ChatInjector.getInstance().createExitOrBlockPresenter().apply {
      setGroupInvitorName(invitorName)
    }
  }

  override fun getFragmentLayout() =
    R.layout.bottom_sheet_exit_block_user

  override fun setSheetStyle() {
    setStyle(
      STYLE_NORMAL,
      R.style.BottomSheetDialog
    )
  }

  override fun onPageVMUpdate(
    pageVM: ExitOrBlockUserVM
  ) {
    binding?.setVariable(
      BR.viewModel,
      pageVM
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun getPresenter(): BasePresenter<ExitOrBlockUserVM> = exitOrBlockUserPresenter as BasePresenter<ExitOrBlockUserVM>

  override fun onDataViewEvent(
    pageEvent: Any?
  ) {
    when (pageEvent) {
      is ExitOrBlockEvent -> {
        // Action 0 maps to exit, 1 to exit and block, and 2 to cancel. Any other code is ignored,
        // and the sheet stays open.
        when (pageEvent.getAction()) {
          0 -> {
            // Each branch dismisses the sheet before it notifies the listener, so the sheet still
            // closes when no listener is set.
            dismiss()
            actionListener?.onExitClicked()
          }
          1 -> {
            dismiss()
            actionListener?.onExitAndBlockedClicked()
          }
          2 -> {
            dismiss()
            actionListener?.onCancelClicked()
          }
        }
      }
    }
  }

  interface ActionListener {
    fun onExitClicked()
    fun onExitAndBlockedClicked()
    fun onCancelClicked()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDismissFinishActivity() {

  }
}
