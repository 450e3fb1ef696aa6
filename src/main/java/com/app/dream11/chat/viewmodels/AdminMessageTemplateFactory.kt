/*
 * Wraps a message in a no-argument function that yields an admin template view model.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IMessage

class AdminMessageTemplateFactory(
  private val message: IMessage,
  private val chatMessageVM: ChatMessageVM,
) : () -> AdminMessageTemplateVM? {

  override fun invoke(): AdminMessageTemplateVM? {
    // Non-admin messages yield null; the CTA lambda reads messageHandler at click time, so a
    // handler set later still gets the url and template type.
    return ((message as? IAdminTemplateMessage)?.let { adminMessageTemplate ->
      AdminMessageTemplateVM(
        chatMessageVM.resourceProvider,
        adminMessageTemplate.isAutomaticContestAdminMessage,
        adminMessageTemplate.adminMessageTemplateMessage,
        { url: String ->
          chatMessageVM.messageHandler?.onAdminMessageCTAClicked(
            url,
            adminMessageTemplate.adminMessageTemplateMessage.type
          )
        }
      )
    })
  }
}
