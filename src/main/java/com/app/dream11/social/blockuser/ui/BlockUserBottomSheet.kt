package com.app.dream11.social.blockuser.ui

import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.ui.NewBottomSheetFragment
import common.BasePresenter
import common.ErrorResult
import common.UserActionResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.BlockUserVM
import o.ChatDependencies

/**
 * Asks to block the user the flow state names (BlockUserBottomSheetFlowState); blocking goes to the
 * server and the result to the callback (success closes the chat with that user).
 */
class BlockUserBottomSheet(private val callback: UserActionResultCallback?) : NewBottomSheetFragment<BlockUserVM>() {

    private val presenter by lazy { Presenter() }

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_block_user

    override fun getPresenter(): BasePresenter<BlockUserVM> = presenter

    override fun onPageVMUpdate(vm: BlockUserVM) {
        binding?.setVariable(BR.blockUserVm, vm)
    }

    private inner class Presenter : BasePresenter<BlockUserVM>() {
        private val state get() = flowState as? BlockUserBottomSheetFlowState

        override fun initializeVM(): BlockUserVM = BlockUserVM(state?.teamName ?: "", ::block, ::dismiss)

        private fun block() {
            val userId = state?.userId ?: return
            compositeDisposable.add(ChatDependencies.getInstance().socialFeature.blockUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ blocked ->
                    dismiss()
                    if (blocked) {
                        callback?.onSuccess("")
                        callback?.onConnectionStatusUpdate(MyConnectionStatus.BLOCK)
                    } else {
                        callback?.onError(ErrorResult("Could not block the user"))
                    }
                }, { error ->
                    dismiss()
                    callback?.onError(ErrorResult(error.message ?: "Could not block the user"))
                }))
        }
    }
}
