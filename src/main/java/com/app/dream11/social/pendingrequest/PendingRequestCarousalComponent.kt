/*
 * Shows pending chat requests as a carousel: CarousalHelper binds the carousel layout to a lazily
 * fetched presenter and handles the view events it emits. Item events open a confirmation dialog
 * whose buttons reject the request or send a "cancel" rejection through the presenter, and
 * navigation events push React routes on the hosting ReactHomeActivity. The public methods reload
 * the request count, set the chat-list flag and forward menu data, each only when the helper's
 * presenter is a PendingRequestPresenter.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import kotlin.Pair
import core.ConfirmationDialog
import o.RequestCenterVM
import o.RequestComponentData as PendingRequestData
import o.RequestCenterPresenter as PendingRequestPresenter
import o.PresenterFactory as PresenterProvider
import common.ViewEvents
import common.toNavigationParams

class PendingRequestCarousalComponent : FrameLayout {
    /**
     * Looked up lazily and declared before helper, so the delegate exists if the helper reads
     * getScreenPresenter while it is being constructed.
     */
    private val pendingRequestPresenter by lazy { PresenterProvider.getInstance().getPendingRequestPresenter() }
    private val helper: ComponentHelper<RequestCenterVM> = CarousalHelper()

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Asks the presenter to reload the request count, and does nothing if the helper's presenter
     * is missing or of another type.
     */
    fun refresh() {
        if (helper.presenter is PendingRequestPresenter) {
            (helper.presenter as PendingRequestPresenter).reloadRequestCount()
        }
    }
    /**
     * A null flag is stored as false, and nothing is set when the presenter has no pageVM.
     */
    fun setChatListFilled(b: Boolean?) {
        if (helper.presenter is PendingRequestPresenter) {
            (helper.presenter as PendingRequestPresenter).pageVM?.chatListFilled?.set(b ?: false)
        }
    }
    fun setData(data: PendingRequestData) {
        if (helper.presenter is PendingRequestPresenter) {
            (helper.presenter as PendingRequestPresenter).setMenuData(data)
        }
    }

    inner class CarousalHelper : ComponentHelper<RequestCenterVM> {
        constructor() : super(this@PendingRequestCarousalComponent)
        override fun getLayout() = R.layout.component_chat_request_carousal
        // Data binding variable id of the presenter
        override fun getBindingVariableId() = 62
        override fun getScreenPresenter() = pendingRequestPresenter

        /**
         * super runs first so the base helper still receives every event; after that only the
         * listed type codes are handled, and any other type, or a payload of the wrong class, is
         * ignored.
         */
        override fun onViewEvent(event: Any) {
            super.onViewEvent(event)
            if (event is ViewEvents.ItemEvent) {
                when (event.type()) {
                    // Shows the confirmation options for the request item
                    1 -> (event.payload() as? RequestCenterItemVM)?.let {
                        showOptions(this@PendingRequestCarousalComponent.context, it)
                    }
                }
            }
            if (event is ViewEvents.NavigationEvent) {
                when (event.type()) {
                    // Opens the DM chat window for the flow state
                    2 -> (event.payload() as? FlowState)?.run {
                        // If the context is not a ReactHomeActivity, the safe call skips
                        // navigation; the flow state's extras become the route's params.
                        with((this@PendingRequestCarousalComponent.context as? ReactHomeActivity)) {
                            this?.navigate(this@run.extras.toNavigationParams(), ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
                        }
                    }
                    // Opens the request center, passing the source along
                    3 -> {
                        with((this@PendingRequestCarousalComponent.context as? ReactHomeActivity)) {
                            // A missing or non-String payload sends an empty source string.
                            this?.navigate(mapOf(Pair("source", event.payload() as? String ?: "")),
                                ReactRoute.RequestCenter.name, FlipNavigate.PUSH)
                        }
                    }
                }
            }
        }

        /**
         * Builds a dialog with a message and three button labels from resources. The positive
         * callback rejects the item, the negative one sends a "cancel" rejection for the item's
         * group channel URL, and the cross button does nothing.
         */
        private fun showOptions(context: Context, vm: RequestCenterItemVM) {
            ConfirmationDialog(context, object : ConfirmationDialog.Listener {
                override fun onPositiveButtonClicked() {
                    pendingRequestPresenter.rejectRequest(vm)
                }

                override fun onNegativeButtonClicked() {
                    pendingRequestPresenter.sendRejection(vm.group.channelUrl, "cancel")
                }

                override fun onCrossButtonClicked() = Unit
            },
                context.resources.getString(R.string.request_center_delete_confirmation),
                context.resources.getString(R.string.request_center_cancel_button_text),
                context.resources.getString(R.string.request_center_delete_button_text),
                context.resources.getString(R.string.btn_cross_dialog),
                null, null).show()
        }
    }
}
