package com.app.dream11.social.blockuser.ui

import app.PaytmPaymentHandler
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import common.BasePresenter
import common.UserActionResultCallback
import common.ViewEvent
import o.BlockUserVM
import o.ChatDependencies

/**
 * Asks to block the user the flow state names (BlockUserBottomSheetFlowState) through the first commit's block-user
 * context (app.PaytmPaymentHandler): the block goes to the server, the sheet shows its progress and closes, and the
 * server's status and message go to the callback.
 */
class BlockUserBottomSheet(private val callback: UserActionResultCallback? = null) : NewBottomSheetFragment<BlockUserVM>() {

    private val presenter by lazy { PaytmPaymentHandler(ChatDependencies.getInstance().socialFeature, callback) }

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_block_user

    override fun getPresenter(): BasePresenter<BlockUserVM> = presenter

    override fun onPageVMUpdate(vm: BlockUserVM) {
        binding?.setVariable(BR.blockUserVm, vm)
    }

    override fun onViewEvent(event: Any?) {
        if (event is ViewEvent && event.type == PaytmPaymentHandler.requestCode) {
            dismiss()
        }
    }
}
