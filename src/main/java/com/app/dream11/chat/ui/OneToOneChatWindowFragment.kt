/*
 * Shows a one-to-one chat screen: it sets up the toolbar and a more-options menu, and sends menu
 * taps, back presses and dialog button taps to a lazily created presenter. Events from the
 * presenter arrive through onViewEvent and onDataViewEvent. Each is dispatched by its integer id
 * to a confirmation dialog, the block-user bottom sheet, a menu visibility change, or a navigation
 * call on the host ReactHomeActivity. The menu item captured in onPrepareOptionsMenu is the shared
 * state that later data events toggle. Navigation calls do nothing when the host is not a
 * ReactHomeActivity.
 */
package com.app.dream11.chat.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheet
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import o.BlockUserVM
import o.PresenterFactory as ChatFactory
import core.ConfirmationDialog
import common.DataViewEvent as DataEvent
import o.RouteParams
import o.ReactNavigator as RouteResolver
import common.ViewEvent

class OneToOneChatWindowFragment : BaseChatWindowFragment<OneToOneChatVM>() {
  /**
   * Null until onPrepareOptionsMenu runs, so a visibility event that arrives earlier is dropped by
   * the safe call.
   */
  private var menuItem : MenuItem? = null
  private var blockUserBottomSheet: NewBottomSheetFragment<BlockUserVM>? = null
  /**
   * Created from the factory singleton on first access; this one instance serves the menu, back
   * handling and dialogs, and is the instance handed to the base class.
   */
  private val oneToOneChatWindowPresenter: OneToOneChatWindowPresenter by lazy {
    ChatFactory.getInstance().createOneToOneChatWindowPresenter()
  }

  /**
   * Tag under which the block-user sheet is added to the child fragment manager.
   */
  private val popupBlockUser = "block_user"
  override fun getFragmentLayout(): Int = R.layout.fragment_one_to_one_chat_window

  override fun bindVM(pageVM: OneToOneChatVM) {
    rootBinding.setVariable(69, pageVM)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The layout must contain this toolbar; setHasOptionsMenu is needed for the menu callbacks
    // below to be called.
    baseActivity.setSupportActionBar(
        requireView().findViewById<Toolbar>(
            R.id.abc_toolbar
        )
    )
    setHasOptionsMenu(true)
  }

  override fun onBackPressed(): Boolean {
    // The presenter is told about every back press before the task-root check.
    oneToOneChatWindowPresenter.onBackPressed()
    // When this screen is the root of its task, it starts the chat group list flow, finishes the
    // activity and returns true to consume the press. Otherwise it returns false and the press is
    // left to the caller.
    return if (baseActivity.isTaskRoot) {
      baseActivity.performFlowOperation(FlowState(FlowStates.CHAT_GROUP_LIST))
      baseActivity.finish()
      true
    } else {
      false
    }
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    // Clearing first keeps the items from being duplicated if the menu is inflated again.
    menu.clear()
    inflater.inflate(R.menu.one_to_one_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    menuItem = menu.findItem(R.id.one_to_one_chat_menu)
    // Each time the menu is prepared, the item is hidden again. It stays hidden until a data event
    // with id 5 and a true payload arrives.
    menuItem?.isVisible = false
    super.onPrepareOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.one_to_one_chat_menu) {
      oneToOneChatWindowPresenter.onMoreOptionClicked()
      true
    } else super.onOptionsItemSelected(item)
  }

  /**
   * Only ids 7 and 8 are handled; other ids and objects that are not a ViewEvent are ignored.
   */
  override fun onViewEvent(viewEvent: Any?) {
    if (viewEvent is ViewEvent) {
      when (viewEvent.id) {
        7 -> {
          showExitChatDialog()
        }
        8 -> {
          showBlockUserDialog()
        }
      }
    }
  }

  private fun showBlockUserDialog() {
    // Nothing is shown if the channel or opponent is null. Each call builds a new sheet and
    // replaces the field, and a null user guid becomes an empty string.
    oneToOneChatWindowPresenter.getOneToOneChatChannel()?.getOpponent()?.let { opponent ->
      blockUserBottomSheet =
        BlockUserBottomSheet(oneToOneChatWindowPresenter.getBlockUserResultCallback())
      blockUserBottomSheet?.setFlowState(
          BlockUserBottomSheetFlowState(
              opponent.getDream11UserId(),
              oneToOneChatWindowPresenter.getUserGuid() ?: "",
              opponent.getTeamName(),
              oneToOneChatWindowPresenter.sourceFromFlowState
          )
      )
      blockUserBottomSheet?.show(childFragmentManager, popupBlockUser)
    }
  }

  override fun getChatMessageRecyclerView(): RecyclerView = requireView().findViewById<DreamRecyclerView>(
      R.id.rvChatMessages
  )

  override fun getChatWindowPresenter(): BaseChatWindowPresenter<OneToOneChatVM> =
    oneToOneChatWindowPresenter

  override fun onDataViewEvent(viewEvent: Any?) {
    // The base class handles the event first; this method then adds the cases specific to
    // one-to-one chat. Id 5 or 7 means different things for DataEvent and ChatNavigationEvent,
    // because each type is matched separately.
    super.onDataViewEvent(viewEvent)
    when (viewEvent) {
      is DataEvent -> {
        when (viewEvent.id) {
          201 -> {
            showBlockUserPopupDialog(requireContext())
          }
          202 -> {
            showDismissMessageRequestPopupDialog(requireContext())
          }
          33 -> {
            baseActivity.onBackPressed()
          }
          5 -> {
            // Payload toggles the visibility of the more-options menu item
            if (viewEvent.payload is Boolean) {
              menuItem?.isVisible = viewEvent.payload as Boolean
            }
          }
          40 -> {
            // The cast is unchecked, so this event's payload must be a map of serializable values.
            val head2headPayload = viewEvent.payload as Map<String, Serializable>
            getRNHomeActivity()?.navigate(
                head2headPayload, ReactRoute.Head2HeadBottomSheet.name, FlipNavigate.PUSH
            )
          }
          204 -> {
            // The route comes from the fragment's flow-state extras. If it is missing or is not a
            // String, nothing happens. Otherwise the app resets to that route with default
            // parameters.
            val routeName =
              (flowState?.extras?.get("routeName") as? String)
            routeName?.let { callbackRoute ->
              (baseActivity as? ReactHomeActivity).let { activity ->
                activity?.navigate(RouteParams.defaultParams(), callbackRoute, FlipNavigate.RESET)
              }
            }
          }
        }
      }
      is ChatNavigationEvent -> {
        when (viewEvent.getId()) {
          7 -> {
            // The map starts empty and is passed to the resolver before it is used as the
            // navigation parameters.
            val routeParams = HashMap<String, Serializable>()
            val route = RouteResolver.getMessageRequestFormRoute(
                viewEvent.getFlowState() as MessageRequestFormFlowstate, routeParams
            )
            getRNHomeActivity()?.navigate(routeParams, route.name, FlipNavigate.PUSH)
          }
          5 -> {
            val params = HashMap<String, Serializable>()
            val route = RouteResolver.getProfileRoute(viewEvent.getFlowState(), params)
            // The resolver may return no route, in which case no navigation happens.
            route?.apply {
              getRNHomeActivity()?.navigate(params, this.name, FlipNavigate.PUSH)
            }
          }
          13 -> {
            val activity: ReactHomeActivity? = baseActivity as? ReactHomeActivity
            // The flow state is passed straight to the activity, with no route lookup.
            activity?.navigate(viewEvent.getFlowState())
          }
        }
      }
    }
  }

  fun getRNHomeActivity(): ReactHomeActivity? {
    // Null when the fragment is detached or the host is a different activity.
    return activity?.let { it as? ReactHomeActivity }
  }

  /**
   * The caller uses requireContext, which throws if the fragment is detached. Cancel logs a
   * "reject_message" event, confirm rejects the channel invitation, and the cross button does
   * nothing.
   */
  private fun showDismissMessageRequestPopupDialog(context: Context) {
    val listener = object : ConfirmationDialog.Listener {
      override fun onNegativeButtonClicked() {
        oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
            "cancel", "reject_message"
        )
      }

      override fun onPositiveButtonClicked() {
        oneToOneChatWindowPresenter.rejectChannelInvitation()
      }

      override fun onCrossButtonClicked() {
      }
    }
    val commonStrings = context.resources
    val title = commonStrings.getString(R.string.dismiss_message_request_title)
    val description = commonStrings.getString(
        R.string.dismiss_message_request_description, oneToOneChatWindowPresenter.getOpponentName()
    )
    val positiveButtonName = commonStrings.getString(R.string.dismiss_message)
    val negativeButtonName = commonStrings.getString(R.string.cancel)
    ConfirmationDialog(
        context,
        listener,
        title,
        description,
        positiveButtonName,
        negativeButtonName,
        null,
        null
    ).show()
  }

  /**
   * Confirm both rejects the request and blocks the opponent. Cancel logs "block_message", and the
   * cross button does nothing.
   */
  private fun showBlockUserPopupDialog(context: Context) {
    val listener = object : ConfirmationDialog.Listener {
      override fun onNegativeButtonClicked() {
        oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
            "cancel", "block_message"
        )
      }

      override fun onPositiveButtonClicked() {
        oneToOneChatWindowPresenter.rejectAndBlockOpponent()
      }

      override fun onCrossButtonClicked() {
      }
    }
    val commonStrings = context.resources
    // The opponent name is filled into both the title and the description strings.
    val title = commonStrings.getString(
        R.string.block_msg_text, oneToOneChatWindowPresenter.getOpponentName()
    )
    val description = commonStrings.getString(R.string.block_msg_desc, oneToOneChatWindowPresenter.getOpponentName())
    val positiveButtonName = commonStrings.getString(R.string.block_msg_action)
    val negativeButtonName = commonStrings.getString(R.string.cancel)
    ConfirmationDialog(
        context, listener, title, description, positiveButtonName, negativeButtonName, null, null
    ).show()
  }

  private fun showExitChatDialog() {
    // Unlike the two dialogs above, this one is skipped silently when the fragment has no context,
    // instead of throwing.
    context?.apply {
      val listener = object : ConfirmationDialog.Listener {
        override fun onNegativeButtonClicked() {
          oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
              "cancel", "exit_chat"
          )
        }

        override fun onPositiveButtonClicked() {
          oneToOneChatWindowPresenter.exitChat()
        }

        override fun onCrossButtonClicked() {
        }
      }
      val commonStrings = resources
      val title = commonStrings.getString(R.string.chat_exit_chat_title)
      // The description is formatted with the device's default locale, with the opponent name as
      // its only argument.
      val description = String.format(
          Locale.getDefault(), resources.getString(R.string.exit_chat_desc),
          oneToOneChatWindowPresenter.getOpponentName()
      )
      val positiveButtonName = commonStrings.getString(R.string.exit)
      val negativeButtonName = commonStrings.getString(R.string.cancel)
      ConfirmationDialog(
          this, listener, title, description, positiveButtonName, negativeButtonName, null, null
      ).show()
    }
  }
}
