/*
 * Shows a bottom sheet that previews a group chat before joining it, driven by a presenter that is
 * created on first use and reports back through view events. Member-list events fill a four-column
 * grid, with an extra "+N" tile when the group has more members than were sent. A join event with
 * a GroupChatFlowState payload dismisses the sheet and passes the state to the listener or,
 * without one, opens the chat window route. Hiding the sheet calls onDestroy on the presenter.
 */
package com.app.dream11.chat.groups

import androidx.recyclerview.widget.GridLayoutManager
import common.R
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.ui.CustomTextView
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.feature.react.ReactRoute
import common.AppEvent
import common.BaseBottomSheet
import common.CompositeAdapter
import common.GroupJoinPresenterFactory
import common.ItemBinderFactory
import common.MemberAdapter
import common.convert
import common.ItemAdapter
import common.ScreenPresenter

class GroupJoinBottomSheet(private val baseActivity: BaseActivity, flowState: FlowState, private val listener: IGroupJoinListener? = null) : BaseBottomSheet<GroupJoinVM>(baseActivity, true, flowState, false, 2131951933) {

    /**
     * Stays null until screenPresenter is first read, so the cancel handler and onHide do nothing
     * to a presenter before then.
     */
    var groupJoinPresenter: GroupJoinPresenter? = null
    override val screenPresenter: ScreenPresenter<GroupJoinVM>?
        get() {
            // The factory runs only once per sheet, and later reads return the same instance.
            if (groupJoinPresenter == null)
                groupJoinPresenter = GroupJoinPresenterFactory.instance().invoke()
            return groupJoinPresenter
        }

    init {
        findViewById<CustomTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            // The preview event gets the channel URL, or an empty string when no channel has
            // loaded, plus the "cancel" action.
            groupJoinPresenter?.sendGroupJoinPreviewEvents(groupJoinPresenter?.groupChannel?.channelUrl
                ?: "", "cancel")
        }
        findViewById<CustomTextView>(R.id.tvErroClose).setOnClickListener {
            dismiss()
        }
    }

    override fun onViewEvent(viewEvent: Any?) {
        super.onViewEvent(viewEvent)
        if (viewEvent is AppEvent) {
            if (viewEvent.type == GroupJoinPresenter.MEMBER_LIST)
                // Unchecked cast, so a MEMBER_LIST payload that is not a list of IChatUser fails
                // here.
                showMembers(viewEvent.payload as List<IChatUser>)
            else if (viewEvent.type == 2) {
                dismiss()
                (viewEvent.payload as? GroupChatFlowState)?.let {
                    // The route is pushed only when listener is null and the activity is a
                    // ReactHomeActivity, so in any other case no navigation happens here.
                    listener?.onGroupJoin(it) ?: (baseActivity as? ReactHomeActivity)?.startReactRoute((it.extras).convert(), ReactRoute.GroupChatWindow.name, FlipNavigate.PUSH)
                }
            }
        }
    }

    override fun getBindingVariableId(): Int {
        return 28
    }

    override fun getLayout(): Int {
        return 2131558720
    }

    fun showMembers(list: List<IChatUser>) {
        val adapter = MemberAdapter()
        adapter.apply {
            setItems(list)
            addBinder(ItemBinderFactory.create { binding, _, _ -> binding.bind(112, 2131558484) })
        }
        val concatAdapter = CompositeAdapter(adapter)
        // Trailing "+N" item for members not included in the list
        if (list.size < (pageVM?.groupMemberCount ?: 0)) {
            concatAdapter.addAdapter(ItemAdapter(2131558482, "+${pageVM?.groupMemberCount?.minus(list.size)}"))
        }
        findViewById<DreamRecyclerView>(R.id.rv_invite_member_list).layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        findViewById<DreamRecyclerView>(R.id.rv_invite_member_list).adapter = concatAdapter
    }

    override fun onHide() {
        super.onHide()
        groupJoinPresenter?.onDestroy()
    }
}
