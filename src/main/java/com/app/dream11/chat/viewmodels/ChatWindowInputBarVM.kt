/*
 * Holds chat input bar state for data binding and routes user actions to an optional
 * IChatInputBarHandler. Text set through typedText is mirrored into typingTextField, whose stream
 * is combined with connection status and the reply-preview flag to derive whether sending and GIFs
 * are available.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import common.EditTextKeyListener
import io.reactivex.Observable

class ChatWindowInputBarVM(
  private val shouldShowGifOption: Boolean,
  isConnectionEstablished: Observable<Boolean>,
  var chatInputBarHandler: IChatInputBarHandler? = null,
  val editTextKeyListener: EditTextKeyListener? = null,
) : BaseObservable() {

  val currentUrlPreview = ObservableField<UrlPreviewVM>()
  val currentReplyToMessage = RxObservableField<ReplyToMessageVM>()
  val isFileSendingEnabled = RxObservableField(isConnectionEstablished.map { it }, null)
  val challengeCTATextVisibility = ObservableBoolean(true)

  var typedText: String = ""
    @Bindable get
    set(value) {
      // The handler receives trimmed text, so "  hi " is reported as "hi", while the stored field
      // keeps the spaces.
      field = value
      // data binding id of typedText
      notifyPropertyChanged(106)
      typingTextField.set(field)
      chatInputBarHandler
        ?.onUserMessageTyping(field.trim())
    }
  /**
   * Clearing through the setter notifies bindings and turns sending off after each send.
   */
  val onSendButtonClicked: () -> Unit = {
    chatInputBarHandler?.onSendTextMessageRequested(
      typedText.trim(),
      currentUrlPreview.get()
        ?.urlPreview
    )
    typedText = ""
  }

  val onAddImageClicked: () -> Unit? = {
    chatInputBarHandler?.onAddImageClick()
  }

  val onAddGifClicked: () -> Unit? = {
    chatInputBarHandler?.onAddGIFClick()
  }

  val onCreateContestClicked: () -> Unit? = {
    chatInputBarHandler?.onCreateContestClick()
  }

  private val typingTextField: RxObservableField<String> = RxObservableField(typedText)

  /**
   * Whitespace-only text keeps sending disabled even when connected.
   */
  val isMessageSendingEnabled =
    RxObservableField(Observable.combineLatest(isConnectionEstablished, typingTextField.asObservable()) { isConnected: Boolean, typedText: String ->
      typedText.isNotBlank() && isConnected
    }, null)
  val isInputReplyPreviewVisible: RxObservableField<Boolean> = RxObservableField(false)

  /**
   * Unlike sending, a single typed space already hides GIFs, since this checks isEmpty rather than
   * isNotBlank.
   */
  val isGifEnabled: RxObservableField<Boolean> =
    RxObservableField(
      Observable.combineLatest(
        typingTextField.asObservable(),
        isInputReplyPreviewVisible.asObservable(),
        isConnectionEstablished
      ) { typedText: String,
          replyVisible: Boolean,
          isConnectionEstablished: Boolean,
        ->

        typedText.isEmpty() && !replyVisible && isConnectionEstablished && shouldShowGifOption
      }, null
    )

  /**
   * Clears both the reply target and the preview flag, so GIF availability is recomputed.
   */
  fun resetReplyMessage() {
    currentReplyToMessage.set(null)
    isInputReplyPreviewVisible.set(false)
  }

  fun onMessageTextFocusChanged(hasFocus: Boolean) {
    // The challenge text reappears only when focus leaves an empty input.
    if (!hasFocus && typedText.isEmpty()) challengeCTATextVisibility.set(true)
    else challengeCTATextVisibility.set(false)
  }
}
