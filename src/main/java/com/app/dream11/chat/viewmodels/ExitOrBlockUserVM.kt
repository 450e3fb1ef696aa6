/*
 * Supplies text and click callbacks for an exit-or-block dialog, choosing the description by the
 * admin flag and forwarding each button to an optional handler.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import common.ResourceProvider

class ExitOrBlockUserVM(
  handler: ExitOrBlockUserHandler?,
  resourceProvider: ResourceProvider,
  invitorName: String,
  isAdminSpecificDescription: Boolean,
) : BaseObservable() {
  // string resource ids of the two description texts
  val description = if (isAdminSpecificDescription) resourceProvider.getString(
    2131886186, invitorName
  )
  else
    resourceProvider.getString(2131886185, invitorName)

  /**
   * With a null handler, each click does nothing and the lambda yields null.
   */
  val exitClicked: () -> Unit? = {
    handler?.onExitClicked()
  }

  val exitAndBlockClicked: () -> Unit? = {
    handler?.onExitBlockClicked()
  }

  val cancelClicked: () -> Unit? = {
    handler?.onCancelClicked()
  }

  interface ExitOrBlockUserHandler {
    fun onExitClicked()
    fun onExitBlockClicked()
    fun onCancelClicked()
  }
}
