/*
 * Shows a chat image at near full height with a message box and lets the user crop it, add emoji
 * or send it. The lazily created presenter is shared by getPresenter and cropImage and holds the
 * current imagePath, which a successful crop replaces. View events from the bound layout drive the
 * actions, and sending ends the activity with a FlowStateResult that carries image_path and
 * message.
 */
package com.app.dream11.chat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import com.app.dream11.chat.SendbirdChatFeature
import common.BasePresenter as PagePresenter
import common.ViewEvent as ImageEditEvent
import o.PopupUtils

class EditChatImageFragment : BaseFragmentMVP<EditChatImageVM>() {

    override fun getFragmentLayout() = R.layout.fragment_edit_chat_image

    /**
     * The presenter is created on first access, which is normally the base class calling
     * getPresenter, and the same instance is reused afterwards.
     */
    private val imageEditPresenter: EditImageChatPresenter by lazy {
        EditImageChatPresenter(SendbirdChatFeature.instance)
    }

    override fun getPresenter(): PagePresenter<EditChatImageVM> {
        return imageEditPresenter
    }

    /**
     * Rebinds the view model and hides the toolbar on every update.
     */
    override fun onPageVMUpdate(pageVM: EditChatImageVM?) {
        rootBinding.setVariable(BR.vm, pageVM)
        hideToolBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the image to the screen height minus a fixed dimension. For example, a 2000 px
        // screen and a 400 px offset give a 1600 px image view.
        view.findViewById<View>(R.id.image_view).layoutParams.height = resources.displayMetrics.heightPixels -
                resources.getDimensionPixelOffset(R.dimen.edit_chat_image_view_height)

        // The footer consumes all touches so they do not reach the views below it
        view.findViewById<View>(R.id.cl_footer).setOnTouchListener { view, motionEvent ->
            true
        }
    }

    override fun onViewEvent(event: Any?) {
        super.onViewEvent(event)
        if (event is ImageEditEvent) {
            // Actions: 1 closes, 2 crops, 3 toggles the emoji sheet, 4 sends the image
            when (event.type) {
                2 -> {
                    cropImage()
                }
                3 -> {
                    val emojiButton = view?.findViewById<View>(R.id.btn_emoji)
                    emojiButton?.let {
                        PopupUtils.toggleEmojiSheet(baseActivity, it)
                    }
                }
                4 -> {
                    val etMessage = view?.findViewById<EditText>(R.id.et_message)
                    // The message is trimmed. If the view or its text is null, the string template
                    // produces the text null, and image_path is built from the event data in the
                    // same way.
                    baseActivity.setResultAndFinish(FlowStateResult(true).apply {
                        putExtra("image_path", "${event.data}")
                        putExtra("message", "${etMessage?.text?.trim()}")
                    })
                }
                1 -> {
                    baseActivity.finish()
                }
            }
        }
    }


    private fun cropImage() {
        val flowState = FlowState(FlowStates.CROP_IMAGE)
        flowState.putExtra("image_path", imageEditPresenter.imagePath)
        // The subscription is added to the presenter's disposable. A failed result, or an
        // image_path extra that is not a String, leaves the current path unchanged.
        imageEditPresenter.getPresenterDisposable().add(baseActivity.performFlowOperationForResult(flowState).subscribe { result: FlowStateResult ->
            if (result.isSuccess) {
                (result.getExtra("image_path") as? String)
                    ?.let { imageEditPresenter.imagePath = it }
            }
        })
    }
}
