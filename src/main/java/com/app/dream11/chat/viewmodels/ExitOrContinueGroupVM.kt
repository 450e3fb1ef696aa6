/*
 * Shows a group prompt whose title is a string resource formatted with invitorName, with exit and
 * continue click lambdas that forward to the handler.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider

class ExitOrContinueGroupVM(
  val handler: ExitOrContinueGroupHandler?,
  val resourceProvider: ResourceProvider,
  val invitorId: Int,
  val invitorName: String,
  val status: Boolean
) : BaseObservable() {
  val title = RxObservableField(resourceProvider.getString(R.string.chat_group_title, invitorName))

  /**
   * Each lambda calls the handler through a safe call, so it does nothing when handler is null.
   */
  val exitClick = {
    handler?.onGroupExitClicked()
  }

  val continueClick = {
    handler?.onContinueClicked()
  }
}
