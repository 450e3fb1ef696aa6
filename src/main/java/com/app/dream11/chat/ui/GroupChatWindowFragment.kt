/*
 * Runs a group chat screen that gets its GroupChatWindowPresenter from PresenterFactory on first
 * request, keeps it, binds the GroupChatVM to the layout and sets up the toolbar menu. Presenter
 * and view model events reach onDataViewEvent. ChatNavigationEvent ids push React routes on the
 * hosting ReactHomeActivity. DataViewEvent ids open confirmation dialogs, the exit-or-block bottom
 * sheet, React routes or the rank band list. Dialog and sheet buttons call back into the
 * presenter. The rank band scroll listener and the bottom sheet are released in onDestroyView.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.presenters.GroupChatWindowPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.UserGlRankVm
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates
import com.garmeza.design.textview.D11TextView
import com.garmeza.feature.react.ReactRoute
import core.ConfirmationDialog
import com.app.dream11.chat.groups.startGroupJoinFlow
import common.DataViewEvent
import common.BindingListAdapter as LeaderboardAdapter
import o.PresenterFactory
import o.ReactNavigator as ReactRouteResolver
import java.io.Serializable
import java.util.HashMap

class GroupChatWindowFragment : BaseChatWindowFragment<GroupChatVM>() {
    /**
     * Stays null until getChatWindowPresenter first runs, so every ?. call on it before then does
     * nothing.
     */
    var groupChatWindowPresenter: GroupChatWindowPresenter? = null
    private var exitAndBlockBottomSheet: BaseBottomSheetFragment<ExitOrBlockUserVM>? = null
    /**
     * RecyclerView also calls onScrolled with 0,0 after a layout pass, and that call is skipped
     * here. So only real movement of the rank band reaches the presenter.
     */
    private val bandScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dx == 0 && dy == 0) {
                return
            }
            groupChatWindowPresenter?.onBandScrolled()
        }
    }


    override fun getFragmentLayout() = R.layout.fragment_group_chat_window

    override fun bindVM(pageVM: GroupChatVM) {
        // view!! means this runs only once the fragment's view exists. LinkMovementMethod makes
        // link spans in the mute message clickable.
        val tvMuteMessage = view!!.findViewById<D11TextView>(R.id.tv_mute_message)
        tvMuteMessage.movementMethod = LinkMovementMethod.getInstance()

        rootBinding.setVariable(27, pageVM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar must be the support action bar for onCreateOptionsMenu below to place items
        // on it.
        baseActivity!!.setSupportActionBar(this.view!!.findViewById<Toolbar>(R.id.abc_toolbar))
        // With no presenter yet, the menu is shown by default.
        setHasOptionsMenu(groupChatWindowPresenter?.isMenuVisible() ?: true)
    }

    override fun getChatMessageRecyclerView() = view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages)

    override fun getChatWindowPresenter(): BaseChatWindowPresenter<GroupChatVM> {
        // Creates the presenter once and caches it in the field, so later calls and every ?. use
        // in this class share the same instance.
        return groupChatWindowPresenter ?: PresenterFactory.getInstance().createGroupChatWindowPresenter().also {
            groupChatWindowPresenter = it
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so only the group
        // chat menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_chatgroup, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            groupChatWindowPresenter?.onMoreOptionClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A new flow state restarts the presenter with that state and then refreshes the channel, in
     * that order.
     */
    override fun onNewFlowState(state: FlowState) {
        groupChatWindowPresenter?.onStart(state)
        groupChatWindowPresenter?.refreshChannel()
    }

    override fun onBackPressed(): Boolean {
        groupChatWindowPresenter?.onBackPressed()
        // When no activity lies beneath this one, back moves the flow to the chat group list and
        // finishes this activity, and the press is consumed. Otherwise false leaves back handling
        // to the caller.
        if (baseActivity!!.isTaskRoot) {
            baseActivity!!.performFlowOperation(FlowState(FlowStates.CHAT_GROUP_LIST))
            baseActivity!!.finish()
            return true
        }
        return false
    }


    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        when (event) {
            is ChatNavigationEvent -> {
                when (event.id) {
                    1 -> {
                        // For ids 1, 3 and 4, the resolver fills the empty target map with route
                        // props and returns the route whose name is opened. Note that
                        // getMiniProfileRoute takes its arguments in the reverse order.
                        val target = HashMap<String, Serializable>()
                        val react =
                            ReactRouteResolver.getGroupInfoRoute(target, event.flowState)
                        getReactHomeActivity()?.openReactRoute(target, react.name, FlipNavigate.PUSH)
                    }

                    3 -> {
                        val target = HashMap<String, Serializable>()
                        val react =
                            ReactRouteResolver.getAddParticipantsRoute(target, event.flowState)
                        getReactHomeActivity()?.openReactRoute(target, react.name, FlipNavigate.PUSH)
                    }

                    13 -> {
                        getReactHomeActivity()?.startGroupJoinFlow(event.flowState, this)
                    }

                    4 -> {
                        val target = HashMap<String, Serializable>()
                        val react =
                            ReactRouteResolver.getMiniProfileRoute(event.flowState, target)
                        getReactHomeActivity()?.openReactRoute(target, react.name, FlipNavigate.PUSH)
                    }

                    // The flow state's extras are passed unchanged as props to the share-invite
                    // route.
                    2 -> {
                        getReactHomeActivity()?.openReactRoute(
                            event.flowState.extras.toMap(), ReactRoute.ShareGroupInvite.name, FlipNavigate.PUSH
                        )
                    }
                }
            }

            is DataViewEvent -> {
                when (event.id) {
                    28 -> {
                        val exitOrContinueGroupData =
                            event.payload as? ExitOrContinueGroupVM
                        // A payload of any other type returns from the whole method, so no dialog
                        // is shown.
                        exitOrContinueGroupData ?: return
                        showExitAndBlockBottomSheet(exitOrContinueGroupData.invitorId, exitOrContinueGroupData.invitorName)
                    }

                    33 -> {
                        baseActivity!!.onBackPressed()
                    }

                    44 -> {
                        // The payload map is read for the keys userId, userName and isGroupAdmin.
                        // A missing userId or userName becomes the string "null" through toString.
                        val userIdUserNameMap = event.payload as? Map<*, *>
                        userIdUserNameMap ?: return
                        val userId = userIdUserNameMap["userId"].toString()
                        val userTeamName = userIdUserNameMap["userName"].toString()
                        val makeGroupAdmin =
                            !(userIdUserNameMap["isGroupAdmin"] as Boolean)
                        showAddOrRemoveGroupAdminAlert(userId, userTeamName, makeGroupAdmin)
                    }

                    43 -> {
                        val channelUrl = event.payload as? String
                        channelUrl ?: return
                        val props = mapOf(
                            "channelUrl" to channelUrl,
                        )
                        getReactHomeActivity()?.openReactRoute(
                            props, ReactRoute.MultiTourBottomSheet.name, FlipNavigate.PUSH
                        )
                    }

                    42 -> {
                        val groupId = event.payload as? String
                        groupId ?: return
                        val props = mapOf(
                            "groupId" to groupId,
                            "source" to "group_chat_window"
                        )
                        getReactHomeActivity()?.openReactRoute(
                            props,
                            ReactRoute.GLmultiTour.name,
                            FlipNavigate.PUSH
                        )
                    }

                    204 -> {
                        // The route name comes from this fragment's own flow state extras and is
                        // opened with RESET and empty props. If it is absent or not a String,
                        // nothing happens.
                        val routeName = getFlowState()?.extras?.get("routeName")
                        (routeName as? String)?.let { getReactHomeActivity()?.openReactRoute(
                            mapOf<String, Any>(),
                            it,
                            FlipNavigate.RESET
                        ) }
                    }

                    301 -> {
                        // Generics are erased, so this cast only checks that the payload is a
                        // HashMap, not what its key and value types are.
                        val props = event.payload as? HashMap<String, Any>
                        props ?: return
                        getReactHomeActivity()?.openReactRoute(
                            props, ReactRoute.GROUP_LEADERBOARD_DETAIL.name, FlipNavigate.PUSH
                        )
                    }

                    41 -> updateList()
                }
            }
        }
    }

    fun getReactHomeActivity() = baseActivity as? ReactHomeActivity

    private fun updateList() {
        // The adapter is built only on the first id 41 event. Later events leave the existing
        // adapter and its items untouched.
        if (view!!.findViewById<DreamRecyclerView>(R.id.glRankBand).adapter == null) {
            val rankAdapter = LeaderboardAdapter<UserGlRankVm>()
            // With no presenter or no row binding, this returns before setting an adapter, so the
            // next id 41 event tries again.
            rankAdapter.setItemBinding(groupChatWindowPresenter?.leaderboardRowItemBinding() ?: return)
            rankAdapter.setItems(groupChatWindowPresenter?.getLeaderBoardItems() ?: emptyList())
            view!!.findViewById<DreamRecyclerView>(R.id.glRankBand).adapter = rankAdapter
            // The scroll listener is attached in the same branch as the adapter, so it is added at
            // most once.
            view!!.findViewById<DreamRecyclerView>(R.id.glRankBand)
                .addOnScrollListener(bandScrollListener)
        }
    }

    /**
     * Only the positive button acts, by removing the user through the presenter. If the activity
     * is gone, no dialog appears. The channel name fills the description and prints as "null" when
     * the presenter or channel is missing.
     */
    fun showRemoveParticipantAlert(userId: String, userTeamName: String) {
        val context = baseActivity ?: return
        ConfirmationDialog(
            context,
            object : ConfirmationDialog.Listener {
                override fun onPositiveButtonClicked() {
                    groupChatWindowPresenter?.removeUser(userId)
                }

                override fun onCrossButtonClicked() {}
                override fun onNegativeButtonClicked() {}
            },
            String.format(
                context.resources.getString(R.string.remove_participant_title),
                userTeamName
            ),
            String.format(
                context.resources.getString(R.string.remove_participant_desc),
                userTeamName,
                groupChatWindowPresenter?.groupChatChannel?.channelName
            ),
            context.resources.getString(R.string.yes_operation),
            context.resources.getString(R.string.no_text)
        ).show()
    }

    /**
     * makeGroupAdmin picks both the dialog text and the presenter call. For example, false gives
     * the remove-admin title and message, the yes_remove button, and removeGroupAdmin on confirm.
     */
    fun showAddOrRemoveGroupAdminAlert(
        userId: String,
        userTeamName: String,
        makeGroupAdmin: Boolean
    ) {
        val context = baseActivity ?: return
        var alertTitle: String
        var alertMessage: String
        val positiveButtonText: String
        if (makeGroupAdmin) {
            alertTitle = String.format(
                context.resources.getString(R.string.make_group_admin_alert_title),
                userTeamName
            )
            alertMessage = String.format(
                context.resources.getString(R.string.make_group_admin_alert_desc), userTeamName
            )

            positiveButtonText = context.resources.getString(R.string.make_group_admin_alert_positive_btn)
        } else {
            alertTitle = String.format(
                context.resources.getString(R.string.remove_group_admin_alert_title),
                userTeamName
            )
            alertMessage = String.format(
                context.resources.getString(R.string.remove_group_admin_alert_desc), userTeamName
            )
            positiveButtonText = context.resources.getString(R.string.yes_remove)
        }
        ConfirmationDialog(
            context,
            object : ConfirmationDialog.Listener {
                override fun onPositiveButtonClicked() {
                    if (makeGroupAdmin) {
                        groupChatWindowPresenter?.makeUserAdmin(userId, userTeamName)
                    } else {
                        groupChatWindowPresenter?.removeGroupAdmin(userId, userTeamName)
                    }
                }

                // Cancel reports a "cancel" popup event tagged with the flow name. Closing with
                // the cross reports nothing.
                override fun onNegativeButtonClicked() {
                    groupChatWindowPresenter?.sendGroupAdminConfirmationPopupEvent(
                        "cancel",
                        if (makeGroupAdmin) "GroupAdminAdditionFlow" else "GroupAdminRemovalFlow"
                    )
                }

                override fun onCrossButtonClicked() {}
            },
            alertTitle,
            alertMessage,
            positiveButtonText,
            context.resources.getString(R.string.cancel_text)
        ).show()
    }

    /**
     * Each call builds a new sheet and overwrites the stored reference. A sheet shown earlier is
     * not dismissed here. A null invitorName is shown as an empty string.
     */
    private fun showExitAndBlockBottomSheet(invitorId: Int, invitorName: String?) {
        exitAndBlockBottomSheet = ExitOrBlockUserBottomSheet().apply {
            this.invitorName = invitorName ?: ""
            actionListener = (object : ExitOrBlockUserBottomSheet.ActionListener {
                override fun onExitClicked() {
                    groupChatWindowPresenter?.onExitGroupClicked()
                }

                override fun onExitAndBlockedClicked() {
                    groupChatWindowPresenter?.onExitAndBlockClicked(invitorId)
                }

                override fun onCancelClicked() {
                    groupChatWindowPresenter?.onPopUpCancelClicked()
                }
            })
        }
        // Shown in the child fragment manager, so the sheet is tied to this fragment's lifecycle.
        exitAndBlockBottomSheet?.show(childFragmentManager, "exit_block_group")
    }
    override fun onDestroyView() {
        // findViewById runs while the view still exists, before super.onDestroyView, so the
        // listener added in updateList is detached from the rank band.
        view!!.findViewById<DreamRecyclerView>(R.id.glRankBand).removeOnScrollListener(bandScrollListener)
        exitAndBlockBottomSheet?.let {
            if (it.isAdded) {
                // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss
                // throws after the state has been saved. The isAdded check skips sheets that were
                // never shown or have already been removed.
                it.dismissAllowingStateLoss()
            }
        }
        super.onDestroyView()
    }
}
