/*
 * Drives a chat image-edit screen. It seeds its view model from a CropShareImageFlowState (image
 * path, typed message and optional title) and feeds network connection events into that model.
 * Cancel, rotate and send taps become numbered view events. Sending marks the upload as started,
 * posts SEND, then compresses the image off the main thread and posts COMPRESSED_IMAGE with the
 * resulting path. Every subscription goes into the shared compositeDisposable.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.interfaces.IChatFeature
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import common.BasePresenter
import common.ViewEvent

class EditImageChatPresenter(private val chatFeature: IChatFeature) :
  BasePresenter<EditChatImageVM>(), ImageEditHandler {

  /**
   * Codes carried by ViewEvent so the view can tell which action fired.
   */
  companion object {
    const val CANCEL = 1

    const val ROTATE = 2

    const val SEND = 3

    const val COMPRESSED_IMAGE = 4

    /**
     * Upper bound passed as both the width and the height to the compressor.
     */
    const val CHAT_IMAGE_MAX_SIZE = 1080
  }

  /**
   * Reads and writes go through pageVM, so this must only be used after the view model exists.
   */
  var imagePath: String
    get() = pageVM.imagePath
    set(value) {
      pageVM.imagePath = value
    }

  /**
   * Flow-state values are copied in before subscribing, so the first connection event lands on an
   * already populated model.
   */
  override fun initializeVM(): EditChatImageVM {
    val vm = EditChatImageVM(this).apply {
      imagePath = getImagePathFromFlowState()
      typedMessage = getMessageFromFlowState()
      getTitleFromFlowState().getNonNull {
        title = it
      }
    }
    subscribeForConnectionEvents(vm)
    return vm
  }

  /**
   * Falls back to an empty string when the flow state is another type or holds no path.
   */
  fun getImagePathFromFlowState(): String {
    return if (flowState is CropShareImageFlowState) (flowState as CropShareImageFlowState).imagePath
      ?: "" else ""
  }

  fun getMessageFromFlowState(): String {
    return if (flowState is CropShareImageFlowState) (flowState as CropShareImageFlowState).message
      ?: "" else ""
  }

  /**
   * Returns null rather than an empty string, so the title is left unchanged unless the flow state
   * supplies one.
   */
  fun getTitleFromFlowState() = if (flowState is CropShareImageFlowState)
    (flowState as CropShareImageFlowState).screenTitle else null

  /**
   * A stream error is mapped to CONNECTION_ERROR, and after it no further events arrive because
   * the subscription has ended.
   */
  fun subscribeForConnectionEvents(vm: EditChatImageVM) = compositeDisposable.add(
      chatFeature.subscribeNetworkConnectionEventHandler().subscribe({
        setConnectionEventToVM(vm, it)
      }, {
        setConnectionEventToVM(vm, ConnectionEvent.CONNECTION_ERROR)
      }))

  fun setConnectionEventToVM(vm: EditChatImageVM, connectionEvent: ConnectionEvent) {
    vm.connectionStatus = connectionEvent
  }

  fun getPresenterDisposable(): CompositeDisposable = compositeDisposable

  override fun onSendClick() {
    pageVM.fileSendingStarted = true
    postViewEvent(ViewEvent(SEND, null))
    // Compression reads pageVM.imagePath at tap time, so any path change made before sending is
    // used.
    compressImage(pageVM.imagePath)
  }

  override fun onCancelClick() {
    postViewEvent(ViewEvent(CANCEL, null))
  }

  override fun onRotateClick() {
    postViewEvent(ViewEvent(ROTATE, null))
  }

  /**
   * Returns false if compositeDisposable was already disposed, in which case the new subscription
   * is disposed too.
   */
  fun compressImage(filePath: String): Boolean {
    val disposable = chatFeature.compressImage(filePath, CHAT_IMAGE_MAX_SIZE, CHAT_IMAGE_MAX_SIZE)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { showHideProgressBar(true) }
      .subscribe({ onImageCompressed(it.absolutePath) }, {
        onImageCompressed(filePath)
      })
    return compositeDisposable.add(disposable)
  }

  /**
   * Hides the progress bar shown at subscribe time, whichever way compression ended.
   */
  fun onImageCompressed(compressedImagePath: String) {
    showHideProgressBar(false)
    postViewEvent(ViewEvent(COMPRESSED_IMAGE, compressedImagePath))
  }
}
