/*
 * Displays the pending-request bar by giving a ComponentHelper subclass the bar layout, the
 * binding variable id and a presenter fetched lazily from the PresenterProvider singleton, while
 * setData passes menu data on to the helper's presenter.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import o.RequestCenterVM
import o.RequestComponentData as PendingRequestData
import o.RequestCenterPresenter as PendingRequestPresenter
import o.PresenterFactory as PresenterProvider

class PendingRequestBarComponent : FrameLayout {
    /**
     * Resolved on first read rather than at construction, and declared above helper so the
     * delegate already exists if the helper's constructor calls getScreenPresenter.
     */
    private val pendingRequestPresenter by lazy { PresenterProvider.getInstance().getPendingRequestPresenter() }

    private val helper: ComponentHelper<RequestCenterVM> = BarHelper()

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * The type check makes this a no-op when the helper's presenter is null or of another type, so
     * the data is dropped in that case.
     */
    fun setData(data: PendingRequestData) {
        if (helper.presenter is PendingRequestPresenter) {
            (helper.presenter as PendingRequestPresenter).setMenuData(data)
        }
    }

    inner class BarHelper : ComponentHelper<RequestCenterVM> {
        constructor() : super(this@PendingRequestBarComponent)

        // Data binding variable id of the presenter
        override fun getBindingVariableId() = 12

        override fun getLayout() = R.layout.component_pending_request_bar

        override fun getScreenPresenter() = pendingRequestPresenter
    }
}
