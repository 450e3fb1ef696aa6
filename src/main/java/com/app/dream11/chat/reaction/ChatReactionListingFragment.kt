/*
 * Shows a paginated list of user items in a bottom sheet, driven by a presenter that pushes
 * view-model updates and view events into this fragment. onAttach links the presenter to a
 * listener from the parent bottom sheet, and onDetach unlinks it. onPageVMUpdate binds the view
 * model and builds the list adapter once. onDataViewEvent turns numbered events into snackbars in
 * the parent's container, message-button handling, or pushes onto ReactHomeActivity's navigation
 * stack.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import common.ErrorResult
import common.ExtrasMapper as ExtrasConverter
import common.BindingListAdapter as ItemsAdapter
import common.MessageButtonHelper
import common.MessageButtonRequest
import common.BasePresenter as Presenter
import o.ReactNavigator as RouteResolver
import o.PresenterFactory
import common.ViewEvent
import com.app.dream11.core.ui.PaginationRecyclerView

class ChatReactionListingFragment : BaseFragmentMVP<ChatReactionListingVM>() {

  /**
   * Created on first access, which can be getPresenter or onAttach, whichever the base class
   * reaches first.
   */
  private val userListingPresenter: ChatReactionListingPresenter by lazy { PresenterFactory.getInstance().createChatReactionListingPresenter() }

  private val msgButtonHelper = MessageButtonHelper()
  /**
   * Looked up on every access; requireView throws if this runs before the view exists or after it
   * is destroyed.
   */
  private val rvUsers: PaginationRecyclerView get() = requireView().findViewById(R.id.rvUsers)
  private val PAGINATION_THRESHOLD = 2

  override fun getPresenter(): Presenter<ChatReactionListingVM> {
    return userListingPresenter
  }

  override fun onResume() {
    super.onResume()
    hideToolBar()
  }

  /**
   * The listener comes from the parent bottom sheet; if the parent is some other type, the
   * presenter gets null.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    val fragment = (parentFragment as? ChatReactionViewAllBottomSheet)
    userListingPresenter.setListener(fragment?.getReactionBottomSheetListener())
  }

  override fun onDetach() {
    // Cleared before the base detach so the presenter does not keep a listener from a detached
    // parent.
    userListingPresenter.setListener(null)
    super.onDetach()
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_chat_reaction_user_listing
  }

  /**
   * A null view model only clears the binding variable and leaves the list as it is.
   */
  override fun onPageVMUpdate(vm: ChatReactionListingVM?) {
    // 114 is the binding variable id of the view model
    rootBinding?.setVariable(114, vm)
    if (vm != null) {
      // The adapter is built only on the first non-null update; later updates just rebind the view
      // model, and the adapter keeps the list object it was given first.
      if (rvUsers.adapter == null) {
        rvUsers.layoutManager = LinearLayoutManager(baseActivity)
        val adapter = ItemsAdapter<Any>().apply {
          setItems(vm.getUserList())
          setItemBinding(vm.getItemBinding())
        }
        // Ties paging to vm.paginationVM; the threshold of 2 is handed to the recycler view, which
        // decides when to load more.
        rvUsers.setPaginatedAdapter(adapter, vm.paginationVM)
        rvUsers.setPaginationThreshold(PAGINATION_THRESHOLD)
      }
    }
  }

  /**
   * Event types: 0 error, 1 message button, 2 warning, 3 profile route, 4 message-request form, 5
   * chat window; anything else, or data of the wrong type, is ignored.
   */
  override fun onDataViewEvent(event: Any?) {
    super.onDataViewEvent(event)
    when (event) {
      is ViewEvent -> {
        when (event.type) {
          // error
          0 -> {
            (event.data as? ErrorResult)?.apply {
              (parentFragment?.view?.parent as? View)?.let {
                // Shown on the parent of the parent fragment's view, so nothing appears if that
                // parent is not a View.
                showError(it, this)
              }
            }
          }
          // message button click
          1 -> {
            (event.data as? Pair<*, *>)?.apply {
              // Expects a Pair of StartChat and ChatReactionUserItemVM; the hard casts throw if
              // the pair holds other types. A missing userId is sent as teamId -1.
              msgButtonHelper.handle(messageButtonRequest = MessageButtonRequest(
                    connectionStatus = SocialHelper.connectionStatusOf((first as ChannelAndConnectionInfoQuery.StartChat).connectionInfo),
                    channelUrl = (first as ChannelAndConnectionInfoQuery.StartChat).channelInfo?.channelUrl,
                    teamName = (second as ChatReactionUserItemVM).teamName,
                    teamId = (second as ChatReactionUserItemVM).userId ?: -1,
                    userGuid = (second as ChatReactionUserItemVM).userGuid,
                    extraParams = null,
                    clickHandler = userListingPresenter.messageButtonClickHandler,
                    context = context,
                    sourceOfRevelation = "reaction_bottom_sheet",
                    sourceName = "reaction_bottom_sheet"))
              // Clears the helper so the next click starts fresh.
              msgButtonHelper.reset()
            }
          }
          // warning message
          2 -> {
            (event.data as? String)?.apply {
              (parentFragment?.view?.parent as? View)?.let {
                // Passes an empty string as the snackbar's first text argument.
                showWarningSnackBar(it, "", this)
              }
            }
          }
          // react navigation
          3 -> {
            (event.data as? FlowState)?.apply {
              // The resolver fills this map with route arguments; navigation happens only when it
              // returns a route.
              val map = HashMap<String, Serializable>()
              val route = RouteResolver.getProfileRoute(this, map)
              route?.let {
                (activity as? ReactHomeActivity)?.navigate(
                        map,
                        it.name,
                        FlipNavigate.PUSH
                )
              }
            }
          }
          // message request: send message to user
          4 -> {
            if (event.data is FlowState) {
              val map = HashMap<String, Serializable>()
              // The data is checked only as a FlowState before the cast, and the filled map is
              // passed with the route name.
              val route = RouteResolver.getMessageRequestFormRoute(
                      event.data as MessageRequestFormFlowstate, map)
              (activity as? ReactHomeActivity)?.navigate(
                      map,
                      route.name,
                      FlipNavigate.PUSH
              )
            }
          }
          // in-app navigation to the chat window
          5 -> {
            (event.data as? FlowState)?.apply {
              (activity as? ReactHomeActivity)?.navigate(
                      ExtrasConverter.toMap(this.extras),
                      ReactRoute.DMChatWindow.name,
                      FlipNavigate.PUSH
              )
            }
          }
        }
      }
    }
  }
}
