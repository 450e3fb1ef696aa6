/*
 * Displays the pending-request icon by giving a ComponentHelper subclass the icon layout, the
 * binding variable id and a presenter fetched lazily from the PresenterProvider singleton, while
 * setData forwards menu data to the helper's presenter.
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

class PendingRequestIconComponent : FrameLayout {
    /**
     * Declared above helper, so the lazy delegate exists if the helper's constructor asks for the
     * screen presenter.
     */
    private val pendingRequestPresenter by lazy { PresenterProvider.getInstance().getPendingRequestPresenter() }
    private val helper: ComponentHelper<RequestCenterVM> = IconHelper()
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Does nothing unless the helper's presenter is a PendingRequestPresenter, so a null presenter
     * drops the data.
     */
    fun setData(data: PendingRequestData) {
        if (helper.presenter is PendingRequestPresenter) {
            (helper.presenter as PendingRequestPresenter).setMenuData(data)
        }
    }

    inner class IconHelper : ComponentHelper<RequestCenterVM> {
        constructor() : super(this@PendingRequestIconComponent)
        // Data binding variable id of the presenter
        override fun getBindingVariableId() = 12
        override fun getLayout() = R.layout.component_pending_request_icon
        override fun getScreenPresenter() = pendingRequestPresenter
    }
}
