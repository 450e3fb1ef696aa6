/*
 * Shows the unblock-user page as a bottom sheet. The presenter is built once, lazily, by the
 * factory from the optional callback, and the base class reaches it through getPresenter. Each
 * page VM update is cast, bound to the layout and followed by stretching the sheet's peek height
 * to the screen height. A dismiss event carrying the presenter's REQUEST_CODE closes the sheet.
 */
package com.app.dream11.social.unblockuser.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.BasePresenter
import common.DismissEvent as UnBlockUserEvent
import common.UnBlockUserBottomSheetContext as UnBlockUserPresenter
import common.UnBlockUserBottomSheetVM as UnBlockUserPageVM
import common.UnblockCallback as UnBlockUserCallback
import o.PresenterFactory

class UnBlockUserBottomSheet(private val callback : UnBlockUserCallback? = null) : NewBottomSheetFragment<Any>() {
    /**
     * The factory runs only on first access and receives the constructor callback, which may be
     * null.
     */
    private val unblockUserPresenter by lazy {
        PresenterFactory.getInstance().createUnBlockUserPresenter(callback())
    }

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_unblock_user

    override fun getPresenter(): BasePresenter<Any> = presenter()

    override fun onPageVMUpdate(pageVM: Any) {
        // Any other type throws ClassCastException here.
        pageVM as UnBlockUserPageVM
        bindPageVM(pageVM)
    }

    fun presenter(): UnBlockUserPresenter = unblockUserPresenter

    fun callback(): UnBlockUserCallback? = callback

    fun bindPageVM(pageVM: UnBlockUserPageVM) {
        binding?.setVariable(BR.pageVM, pageVM)
        resizeBottomSheet()
    }

    // Sets the bottom sheet behavior to the full screen height
    private fun resizeBottomSheet() {
        try {
            val context = context
            if (context != null) {
                // A null binding or parent, or layout params or a behavior of another type,
                // throws; the catch below swallows it, and the sheet keeps its current peek
                // height.
                val linearLayout = binding?.root?.parent as View
                val params = linearLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = (params.behavior as BottomSheetBehavior<*>)
                // On a 2340-pixel-tall display the peek height becomes 2340, so the sheet opens
                // fully expanded.
                behavior.peekHeight = context.resources.displayMetrics.heightPixels
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewEvent(event: Any?) {
        if (event is UnBlockUserEvent) {
            when (event.code()) {
                // Dismiss events with other codes are ignored.
                UnBlockUserPresenter.REQUEST_CODE -> dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
