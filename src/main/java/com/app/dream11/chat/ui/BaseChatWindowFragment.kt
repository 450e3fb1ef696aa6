/*
 * Runs one chat conversation screen as an abstract MVP fragment. Subclasses supply the presenter,
 * the view-model binding and the message RecyclerView; this base wires up the list, the input bar,
 * the long-press menu and navigation. The message list is built once, on the first page-VM update,
 * as a sectioned adapter: each section is a date header plus bound message rows, with an
 * empty-state adapter and an optional swipe helper. The presenter and view models report back
 * through onDataViewEvent, which maps integer-coded UiEvents and ChatNavigationEvents to
 * scrolling, popups, bottom sheets, keyboard handling and React route navigation. onStop saves
 * whether the list sits at the bottom and onStart restores it, and onDestroyView closes the action
 * mode and open sheets.
 */
package com.app.dream11.chat.ui

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.chat.ChatSpacingItemDecoration
import com.app.dream11.chat.ContestNavUtils
import com.app.dream11.chat.SocialController
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.groups.IGroupJoinListener
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.MessageLongClickOptions
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.reaction.ChatReactionOverlayView
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheet
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.chat.reaction.IReactionBottomSheetListener
import com.app.dream11.chat.rncjhelper.ContestJoinNavUtils
import com.app.dream11.chat.rncjhelper.RNCJHelperParams
import com.app.dream11.chat.rncjhelper.RNJoinFeatureUpdate
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.PlayStoreAppUpdateManager
import com.app.dream11.react.NativeFrameLayout
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.bridge.WritableNativeMap
import com.giphy.sdk.ui.Giphy
import droidninja.filepicker.utils.Orientation
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair
import common.AppExtensions
import common.BindingListAdapter
import common.CallbackKey
import common.ContestRouteHelper
import core.ErrorHandler
import common.isValidFile
import common.HeaderedAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import common.PopupMenuItem as LabeledPopupMenuAction
import common.ExtrasMapper as MapConverter
import common.BasePresenter as MvpPresenter
import common.PhotoPickerBuilder
import common.PopupMenuItem as PopupMenuAction
import o.ProgressHelper as ProgressDialogView
import common.CallbackListener as PromiseRegistry
import common.MessageSection as Section
import common.SectionAdapterProvider
import common.SectionedAdapter
import common.BindingAdapter as SingleItemAdapter
import common.BindingAdapter as StaticItemAdapter
import common.UiEvent
import common.ViewUtils

/**
 * T must be an IChattableVM, because onPageVMUpdate reads its BaseChatWindowVM. The fragment is
 * its own ActionMode.Callback for the long-press message menu.
 */
abstract class BaseChatWindowFragment<T : IChattableVM> :
  BaseFragmentMVP<T>(),
  ActionMode.Callback,
  IGroupJoinListener {

  /**
   * Filled only by getPresenter, so it stays null until the MVP base asks for the presenter; every
   * later use goes through a null-safe call.
   */
  private var chatWindowPresenter: BaseChatWindowPresenter<T>? = null

  /**
   * Built in onCreateView as a non-cancelable progress dialog; showDialog and hideDialog toggle
   * it.
   */
  var leagueJoinProgressable: ProgressDialogView? = null
  /**
   * Set once in onPageVMUpdate. Its item count is what the bottom-scroll checks compare positions
   * against.
   */
  private var chatAdapter: SectionedAdapter<Section<ChatMessageSectionKey, ChatMessageVM>>? =
    null
  private var emptyAdapter: SingleItemAdapter<BaseChatWindowVM>? = null
  private var popupMenuBottomSheet: PopupMenuBottomSheet<PopupMenuAction>? = null
  /**
   * Saved in onStop and used and cleared in onStart, so a list that was pinned to the bottom is
   * pinned again when the screen returns.
   */
  private var isScrolledToBottom: Boolean = false
  private var layoutManager: LinearLayoutManager? = null
  private var gifBottomSheet: BaseBottomSheetFragment<GifBottomSheetVM>? = null

  /**
   * Non-null only while the long-press ActionMode is showing. scrollToBottom(Any?) will not
   * auto-scroll while it is set.
   */
  private var mode: ActionMode? = null
  /**
   * Options from the latest long-press event. onCreateActionMode reads them to decide which menu
   * items are visible.
   */
  private var longClickOptions: MessageLongClickOptions? = null

  private var isMessageReactionIxtelinEventSent = false
  /**
   * Lazy, so the update manager, which needs baseActivity, is built only the first time
   * handleAppUpdate takes the store-build path.
   */
  private val playStoreAppUpdateManager: PlayStoreAppUpdateManager by lazy {
    PlayStoreAppUpdateManager(baseActivity) {}
  }

  /**
   * Maximum number of photos the legacy picker lets the user select.
   */
  private val imageCount = 1

  /**
   * Request code shared by both gallery paths and matched in onActivityResult.
   */
  private val rcPickImage = 101
  /**
   * Milliseconds to scroll one inch. calculateSpeedPerPixel divides it by densityDpi, so at 440
   * dpi each pixel takes about 100/440 ≈ 0.23 ms.
   */
  private val millisecondsPerInch = 100f
  /**
   * Created only for channels that are not one-to-one with canned text. Its decoration is detached
   * while the action mode is showing.
   */
  private var touchHelper: ItemTouchHelper? = null
  /**
   * The popup menu sheets are shown under this tag, and event 22 looks them up by it.
   */
  private val popupBottomSheetDialogTag = "message_actions_dialog"
  private var reactionBottomSheet: ChatReactionViewAllBottomSheet? = null
  /**
   * While true, closing the action mode reports the overlay as dismissed to the presenter. An
   * action click or event 1002 clears it for one closing, and onDestroyActionMode sets it back to
   * true.
   */
  private var shouldSendReactionDismissedEvent = true
  /**
   * Public list of item layout ids that mixes R.layout references with raw integer ids.
   */
  val nonSupportedItemsForTooltip = arrayListOf(
    R.layout.chat_item_contest_message,
    R.layout.chat_item_contest_share,
    R.layout.chat_item_contest_refer_earn,
    2131558481,
    2131558456
  )
  /**
   * Extras key under which triggerRNContestJoin stores the serialized contest-join parameters.
   */
  private val contestJoinNativeParams = "contestJoinNativeParams"

  /**
   * Exposes the dismissal-event flag so other code can read or suppress it before the action mode
   * closes.
   */
  fun getShouldSendReactionDismissedEvent(): Boolean {
    return shouldSendReactionDismissedEvent
  }

  fun setShouldSendReactionDismissedEvent(value: Boolean) {
    shouldSendReactionDismissedEvent = value
  }

  /**
   * Subclasses return the concrete presenter; getPresenter calls this on every request.
   */
  abstract fun getChatWindowPresenter(): BaseChatWindowPresenter<T>

  /**
   * Each call replaces the cached chatWindowPresenter with whatever getChatWindowPresenter
   * returns, then hands it to the MVP base.
   */
  override fun getPresenter(): MvpPresenter<T> {
    chatWindowPresenter = getChatWindowPresenter()
    return chatWindowPresenter as MvpPresenter<T>
  }

  /**
   * Adds chat-specific setup on top of the base inflation: the progress dialog, the input-bar
   * transition, a text watcher and the Giphy configuration.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Non-cancelable, so the user cannot dismiss it by tapping outside it or pressing back.
    leagueJoinProgressable = ProgressDialogView(baseActivity).apply {
      setCancelable(false)
    }
    // The input starts empty, so the CHANGING transition is switched on to match the empty-text
    // case in the watcher.
    addTransition()
    val messageEditText = view?.findViewById<EditText>(R.id.input_chat_message)
    messageEditText?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      // Empty text switches the bar's CHANGING transition on and any other text switches it off.
      // This means the bar does not animate its size changes while text is being typed. A null
      // Editable is ignored.
      override fun afterTextChanged(p0: Editable?) {
        p0?.let {
          if (p0.isEmpty()) {
            addTransition()
          } else {
            removeTransition()
          }
        }
      }
    })
    // Giphy is configured with a key from SocialController each time the view is created, before
    // any GIF sheet can be opened from this screen.
    val socialController = SocialController()
    Giphy.configure(
      requireContext(),
      socialController.getGiphyConfigKey(),
      true
    )
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Only when the fragment's root is hosted inside a NativeFrameLayout: that container's anchor
    // view is hidden. Any other parent is left untouched.
    val nativeFrameLayout = view.parent as? NativeFrameLayout
    if (nativeFrameLayout != null) {
      nativeFrameLayout.findViewById<FrameLayout>(R.id.view_anchor)?.visibility = View.GONE
    }
  }

  // Enables the CHANGING layout transition on the bottom input bar
  fun addTransition() {
    view?.findViewById<ViewGroup>(R.id.ll_bottom_edit)?.let {
      val transitions = it.layoutTransition
      if (!transitions.isTransitionTypeEnabled(LayoutTransition.CHANGING)) {
        transitions.enableTransitionType(LayoutTransition.CHANGING)
      }
    }
  }

  /**
   * Counterpart of addTransition. Both do nothing if the view or the bottom bar is missing, and
   * both check the current state first so the toggle runs only once.
   */
  fun removeTransition() {
    view?.findViewById<ViewGroup>(R.id.ll_bottom_edit)?.let {
      val transitions = it.layoutTransition
      if (transitions.isTransitionTypeEnabled(LayoutTransition.CHANGING)) {
        transitions.disableTransitionType(LayoutTransition.CHANGING)
      }
    }
  }

  /**
   * The VM is bound on every update, but the list is set up only when getChatMessageRecyclerView
   * has no adapter yet. Later updates only rebind.
   */
  override fun onPageVMUpdate(pageVM: T) {
    bindVM(pageVM)
    val baseVM: BaseChatWindowVM = pageVM.getBaseChatWindowVM()
    val adapter = getChatMessageRecyclerView().adapter
    if (adapter == null) {
      layoutManager = LinearLayoutManager(baseActivity)
      // Removing the item animator means inserted and updated messages appear without animation.
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).itemAnimator = null
      // stackFromEnd makes a short conversation sit against the bottom edge, as a chat does.
      layoutManager?.stackFromEnd = true
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).addItemDecoration(
        ChatSpacingItemDecoration(
          resources.getDimensionPixelOffset(R.dimen.airsink_dp_12),
          resources.getDimensionPixelOffset(R.dimen.dp_17)
        )
      )
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).layoutManager = layoutManager
      val chatWindowPresenter = chatWindowPresenter
      // The presenter cast throws unless it implements IMessageSwipeHandler, so swipe support
      // needs a presenter that provides it.
      if (chatWindowPresenter != null && !chatWindowPresenter.isOneToOneChannelWithCannedText()) {
        touchHelper = ItemTouchHelper(
          GroupChatSwipeController(
            requireContext(),
            chatWindowPresenter as GroupChatSwipeController.IMessageSwipeHandler
          )
        )
        touchHelper?.attachToRecyclerView(view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages))
      }
      // Section adapters are built on demand through adapterBindingCallback, which delegates to
      // getAdapterForSection.
      chatAdapter = SectionedAdapter(adapterBindingCallback)
      emptyAdapter = SingleItemAdapter(R.layout.chat_item_empty, baseVM)
      chatAdapter?.setSections(baseVM.listOfSections())
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).setItemViewCacheSize(10)
      // The single-item empty layout is handed to the sectioned adapter as its empty-state
      // adapter.
      emptyAdapter?.let { chatAdapter?.setEmptyAdapter(it as BaseAdapter) }
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).adapter =
        chatAdapter as RecyclerView.Adapter<*>
    }
  }

  /**
   * Restores the bottom position recorded by onStop, then clears the flag so the scroll happens
   * only once per stop/start cycle.
   */
  override fun onStart() {
    super.onStart()
    if (isScrolledToBottom) {
      scrollToBottom()
      isScrolledToBottom = false
    }
  }

  /**
   * The action mode is finished first so its menu and overlay do not outlive the visible screen.
   * The scroll state is captured before the presenter is told to stop.
   */
  override fun onStop() {
    super.onStop()
    mode?.finish()
    ViewUtils.hideKeyboard(baseActivity)
    isScrolledToBottom = isScrolledToBottom()
    chatWindowPresenter?.onStop()
  }

  /**
   * True only when the list exists and its last visible index equals the adapter's last index. For
   * example, with 30 items and last visible index 29 it returns true; with last visible index 27
   * it returns false.
   */
  fun isScrolledToBottom(): Boolean {
    return layoutManager != null &&
      chatAdapter != null &&
      layoutManager != null &&
      layoutManager?.findLastVisibleItemPosition() == chatAdapter!!.itemCount - 1
  }

  abstract fun bindVM(pageVM: T)

  abstract fun getChatMessageRecyclerView(): RecyclerView

  /**
   * Jumps to the last item without animation. Does nothing before onPageVMUpdate has created the
   * adapter and layout manager.
   */
  fun scrollToBottom() {
    if (chatAdapter == null || layoutManager == null) {
      return
    }
    layoutManager?.scrollToPosition(chatAdapter?.count?.minus(1)!!)
  }

  /**
   * Invoked by the sectioned adapter once for each section to get that section's child adapter.
   */
  private val adapterBindingCallback =
    object :
      SectionAdapterProvider<Section<ChatMessageSectionKey, ChatMessageVM>>() {
      override fun getAdapter(`object`: Section<ChatMessageSectionKey, ChatMessageVM>): BaseAdapter {
        return getAdapterForSection(`object`)
      }
    }

  /**
   * Each section becomes a HeaderedAdapter: a header bound to the section key's date on top of a
   * list adapter holding the section's message VMs. The item binding comes from the presenter; if
   * the presenter is null, none is set.
   */
  fun getAdapterForSection(sectionItem: Section<ChatMessageSectionKey, ChatMessageVM>): BaseAdapter {
    val binding = BindingListAdapter<ChatMessageVM>()
    binding.setItems(sectionItem.items)
    chatWindowPresenter?.itemBinding()?.let {
      binding.setItemBinding(it)
    }
    val headeredAdapter = HeaderedAdapter(binding as BaseAdapter)
    headeredAdapter.addHeader(
      StaticItemAdapter(
        2131558456,
        sectionItem.key.getSectionDate()
      ) as BaseAdapter
    )
    return headeredAdapter as BaseAdapter
  }

  /**
   * Builds a DefaultItemAnimator with change animations turned off.
   */
  @SuppressLint("RestrictedApi")
  private fun getDefaultItemAnimator(): DefaultItemAnimator {
    val itemAnimator = DefaultItemAnimator()
    itemAnimator.supportsChangeAnimations = false
    return itemAnimator
  }

  /**
   * Yields true when channelUrl is null or the presenter is null; otherwise the presenter decides.
   * For example, a null URL gives true.
   */
  override fun shouldShowChatNotification(channelUrl: String?): Boolean =
    channelUrl?.let { chatWindowPresenter?.shouldShowNotification(it) } ?: true

  /**
   * On API 30 and above, opens a system chooser for image content, and the result comes back as a
   * content Uri. Below that, opens the photo picker limited to one portrait photo with the camera
   * off, and the result comes back as file paths. Both paths use rcPickImage.
   */
  private fun openGallery() {
    ViewUtils.hideKeyboard(baseActivity)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val intent = Intent(Intent.ACTION_GET_CONTENT)
      intent.type = "image/*"
      startActivityForResult(
        Intent.createChooser(
          intent,
          "PROFILE_PIC"
        ),
        rcPickImage
      )
      return
    }
    PhotoPickerBuilder.getInstance()
      .setMaxCount(imageCount)
      .setTheme(R.style.FilePickerDarkTheme)
      .withOrientation(Orientation.PORTRAIT_ONLY)
      .enableCamera(false)
      .pickPhoto(this, rcPickImage)
  }

  /**
   * Dispatches on integer codes. Codes with no branch, and event objects that are neither UiEvent
   * nor ChatNavigationEvent, are ignored.
   */
  override fun onDataViewEvent(event: Any?) {
    when (event) {
      is UiEvent -> {
        when (event.eventType) {
          // The payload may be a Boolean or an Int; scrollToBottom(Any?) treats each differently.
          1 -> scrollToBottom(event.data)
          2 -> openGallery()
          3 -> {
            // Only a Boolean payload changes the loading row's visibility; any other payload is
            // ignored.
            val shouldShow = event.data as? Boolean
            shouldShow?.let {
              chatAdapter?.setLoadingVisible(it)
            }
          }
          8 -> baseActivity.onBackPressed()
          26 -> {
            // Posted so the jump to the top happens after the RecyclerView's pending layout pass.
            view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).post {
              layoutManager?.scrollToPosition(0)
            }
          }
          33 -> {
            chatWindowPresenter?.updateJoinedContests()
          }
          // The payload string becomes the error text; a non-String payload gives a null message.
          203 -> ErrorHandler.getInstance().showError(
            rootView,
            ErrorModel(event.data as? String)
          )
          205 -> {
            val url = event.data as? String
            url?.let {
              (baseActivity as? ReactHomeActivity)?.openUrl(it, "WEBVIEW".lowercase())
            }
          }
          37 -> {
            (event.data as? List<LabeledPopupMenuAction>)?.let {
              showPopupMenuBottomSheetWithLabel(it)
            }
          }
          10 -> {
            (event.data as? List<PopupMenuAction>)?.let {
              showPopupMenuBottomSheet(it)
            }
          }
          11 -> {
            popupMenuBottomSheet?.dismiss()
          }
          20 -> {
            ViewUtils.copyText(
              activity,
              getString(R.string.chat_copy_message),
              event.data.toString()
            )
          }
          19 -> {
            // This cast is not safe-cast, so the payload must be an IMessage.
            showReportAbuseAlert(event.data as IMessage)
          }
          21 -> {
            (event.data as? Int)?.let {
              scrollListToPosition(it)
            }
          }
          // If a popup sheet is still found under the shared tag, focusing the input waits 500 ms;
          // otherwise it happens at once. Any exception is printed and then swallowed.
          22 -> {
            try {
              val popupMenuDialog =
                baseActivity.supportFragmentManager.findFragmentByTag(popupBottomSheetDialogTag)
              if (popupMenuDialog != null) {
                view!!
                  .findViewById<CustomEditTextView>(R.id.input_chat_message)
                  .postDelayed(
                    {
                      showKeyboard()
                    },
                    500
                  )
              } else {
                showKeyboard()
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
          29 -> {
            (event.data as? ChatContestCard)?.let {
              joinContest(it)
            }
          }
          30 -> {
            showGIFBottomSheet()
          }
          31 -> {
            ViewUtils.hideKeyboard(baseActivity)
          }
          1001 -> {
            (event.data as? MessageLongClickOptions)?.let {
              showReactionPopUp(it)
            }
          }
          1002 -> {
            // A missing or non-Boolean payload counts as false, so the next onDestroyActionMode
            // skips the dismissed event.
            shouldSendReactionDismissedEvent = event.data as? Boolean ?: false
            mode?.finish()
          }
          1003 -> {
            (event.data as? ChatReactionViewAllBottomSheetFlowState)?.let {
              showReactionBottomSheet(it)
            }
          }
          1004 -> {
            (event.data as? RNJoinFeatureUpdate)?.let {
              if (it.isSuccess) {
                chatWindowPresenter?.updateJoinedContests()
                chatWindowPresenter?.updateCurrentContestJoinedCardData()
              }
            }
          }
          38 -> {
            val itemId = event.data as? String
            itemId?.let {
              // The source is "group_chat_window" only when the presenter reports a group channel.
              // It is "dm_chat_window" otherwise, including when the presenter is null.
              val source = if (chatWindowPresenter?.isGroupChannel() == true) {
                "group_chat_window"
              } else {
                "dm_chat_window"
              }
              (baseActivity as? ReactHomeActivity)?.openReactRoute(
                mapOf(
                  "groupId" to itemId,
                  "type" to "KNOW_MORE",
                  "source" to source
                ),
                ReactRoute.KnowMoreBottomSheet.name,
                FlipNavigate.PUSH
              )
            }
          }
          39 -> {
            val itemId = event.data as? String
            itemId?.let {
              // Same source rule as event 38, but opens the tour picker with no type entry.
              val source = if (chatWindowPresenter?.isGroupChannel() == true) {
                "group_chat_window"
              } else {
                "dm_chat_window"
              }
              (baseActivity as? ReactHomeActivity)?.openReactRoute(
                mapOf(
                  "groupId" to itemId,
                  "source" to source
                ),
                ReactRoute.TourPicker.name,
                FlipNavigate.PUSH
              )
            }
          }
        }
      }
      is ChatNavigationEvent -> {
        // Each navigation id maps the event's flow state to React route parameters and opens that
        // route in a ReactHomeActivity. Unknown ids do nothing.
        when (event.getId()) {
          6 -> {
            val params = hashMapOf<String, Serializable?>()
            // The helper fills params in place and returns the route to push.
            val route = ContestNavUtils.getMatchPickerParams(params, event.getFlowState())
            (baseActivity as? ReactHomeActivity)?.openReactRoute(
              params,
              route.name,
              FlipNavigate.PUSH
            )
          }
          0 -> {
            val params = hashMapOf<String, Serializable?>()
            val route = ContestNavUtils.getLeagueDetailsRoute(event.getFlowState(), params)
            // A null route means nothing opens. This branch uses showReactRoute rather than
            // openReactRoute.
            route?.let {
              (baseActivity as? ReactHomeActivity)?.showReactRoute(params, route.name)
            }
          }
          10 -> {
            // The flow-state extras are converted to a map and passed on as update-screen
            // parameters.
            handleAppUpdate(MapConverter.toMap(event.getFlowState().getExtras()) as Map<String, Serializable?>)
          }
          14 -> {
            (baseActivity as? ReactHomeActivity)?.openReactRoute(
              mapOf(Pair("url", event.getFlowState().getString("url"))),
              ReactRoute.RNWebView.name,
              FlipNavigate.PUSH
            )
          }
          11 -> {
            val params =
              MapConverter.toMap(event.getFlowState().getExtras()) as MutableMap<String, Any?>
            // The isFromChat flag is added to the converted extras before the full-screen image
            // route opens.
            params["isFromChat"] = true
            (baseActivity as? ReactHomeActivity)?.openReactRoute(
              params,
              ReactRoute.FullScreenImage.name,
              FlipNavigate.PUSH
            )
          }
          12 -> {
            val params = hashMapOf<String, Any?>()
            val route = ContestRouteHelper.getRouteForFlowState(event.getFlowState(), params)
            (baseActivity as? ReactHomeActivity)?.openReactRoute(
              params,
              route.name,
              FlipNavigate.PUSH
            )
          }
          9 -> {
            val params = hashMapOf<String, Any?>()
            val route = ContestRouteHelper.fillParamsAndGetRoute(
              params,
              event.getFlowState(),
              true
            )
            (baseActivity as? ReactHomeActivity)?.openReactRoute(
              params,
              route.name,
              FlipNavigate.PUSH
            )
          }
          8 -> {
            val params = hashMapOf<String, Any?>()
            val route = ReactRoute.PrivateContest
            ContestRouteHelper.putPrivateContestParams(event.getFlowState(), params)
            // Set after putPrivateContestParams, so it overrides any contestCreationType that the
            // helper wrote.
            params["contestCreationType"] = ContestCreationType.GROUP_CHAT.name
            (baseActivity as? ReactHomeActivity)?.openReactRoute(
              params,
              route.name,
              FlipNavigate.PUSH
            )
          }
        }
      }
      else -> {}
    }
  }

  /**
   * The keyboard is hidden first. Store builds start the Play Store update flow; other builds push
   * the React app-update route with the given params.
   */
  private fun handleAppUpdate(params: Map<String, Serializable?>) {
    ViewUtils.hideKeyboard(context)
    if (ViewUtils.isPlayStoreBuild) {
      playStoreAppUpdateManager.startUpdateFlow()
    } else {
      (baseActivity as? ReactHomeActivity)?.openReactRoute(
        params,
        ReactRoute.AppUpdate.name,
        FlipNavigate.PUSH
      )
    }
  }

  /**
   * The key includes the message id, so each report has its own callback. For example, message id
   * 42 gives "REPORT_ABUSE_CALLBACK_42".
   */
  private fun getReportAbuseCallback(messageId: String): String {
    return "REPORT_ABUSE_CALLBACK_$messageId"
  }

  /**
   * A promise is registered under a per-message key before the React report route opens with that
   * key. When the route resolves the promise, a toast is shown; a rejection is ignored.
   */
  private fun showReportAbuseAlert(message: IMessage) {
    val isGroup = chatWindowPresenter?.isGroupChannel() == true
    val callback = getReportAbuseCallback(message.getMessageId().toString())
    PromiseRegistry.register(
      CallbackKey(callback),
      PromiseImpl(
        { args ->
          if (args.isNotEmpty()) {
            // Only the first argument is read, and only when it is a WritableNativeMap; anything
            // else shows nothing.
            val map: ReadableNativeMap? = args.first() as? WritableNativeMap
            if (map != null) {
              val title = map.getString("title") ?: ""
              val messageText = map.getString("message") ?: ""
              val toastType = map.getString("toastType") ?: ""
              // "warning" shows a warning toast. Any other type shows a plain toast, flagged as
              // success only for "success". Missing strings become empty.
              if (toastType == "warning") {
                ViewUtils.showWarningToast(activity, rootBinding.root, title, messageText)
              } else {
                ViewUtils.showToast(
                  activity,
                  rootBinding.root,
                  title,
                  messageText,
                  toastType == "success"
                )
              }
            }
          }
        },
        { _ -> }
      ) as Promise
    )
    // The entity is the group or DM message type depending on the channel. The sender id becomes
    // -1 when it is absent.
    val data: HashMap<String, Serializable?> = hashMapOf(
      "entity" to if (isGroup) EntityType.MESSAGE_GROUP.rawValue else EntityType.MESSAGE_DM.rawValue,
      "channelUrl" to (flowState as? BaseChatFlowState)?.getChatUrl().orEmpty(),
      "messageId" to message.getMessageId().toString(),
      "userId" to (message.getSenderId()?.toInt() ?: -1),
      "callbackKey" to callback
    )
    (baseActivity as? ReactHomeActivity)?.openReactRoute(
      data,
      ReactRoute.ReportAbuse.name,
      FlipNavigate.PUSH
    )
  }

  /**
   * Stores the options first, because starting the action mode calls onCreateActionMode, which
   * reads them.
   */
  private fun showReactionPopUp(
    options: MessageLongClickOptions
  ) {
    longClickOptions = options
    requireView().startActionMode(this)
  }

  /**
   * The title and subtitle are blanked so only the menu shows. Each item is visible only when the
   * stored options say so, and all are hidden when the options are null. The swipe helper's
   * decoration is removed here and added back in onDestroyActionMode.
   */
  override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
    this.mode = mode
    mode.title = ""
    mode.subtitle = ""
    mode.menuInflater.inflate(R.menu.menu_action_mode, menu)
    menu.findItem(R.id.reply)?.isVisible = longClickOptions?.getShouldShowReply() ?: false
    menu.findItem(R.id.copy)?.isVisible = longClickOptions?.getShouldShowCopy() ?: false
    menu.findItem(R.id.report)?.isVisible = longClickOptions?.getShouldShowReport() ?: false
    menu.findItem(R.id.useTeam)?.isVisible =
      longClickOptions?.getShouldShowUseTeam() ?: false
    touchHelper?.let {
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).removeItemDecoration(it)
    }
    return true
  }

  /**
   * Returns false because the menu is not changed after it is created.
   */
  override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
    return false
  }

  /**
   * Hides the reaction overlay, then sends the dismissed event only if the flag allows it. The
   * presenter is always told the popup closed. Afterwards the flag resets to true, the mode
   * reference is cleared and the swipe decoration is restored.
   */
  override fun onDestroyActionMode(mode: ActionMode) {
    view!!.findViewById<ChatReactionOverlayView>(R.id.layout_reaction_overlay).visibility =
      View.GONE
    if (shouldSendReactionDismissedEvent) {
      chatWindowPresenter?.sendReactionOverlayDismissedEvent()
    }
    chatWindowPresenter?.onReactionPopUpDismiss()
    shouldSendReactionDismissedEvent = true
    this.mode = null
    touchHelper?.let {
      view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).addItemDecoration(it)
    }
  }

  /**
   * The flag is cleared before mode.finish, so picking an action does not also report a dismissal.
   * Finishing the mode triggers onDestroyActionMode.
   */
  override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
    shouldSendReactionDismissedEvent = false
    when (item.itemId) {
      R.id.reply -> {
        chatWindowPresenter?.onActionModeReplyMessage()
      }
      R.id.copy -> {
        chatWindowPresenter?.onActionModeCopyMessage()
      }
      R.id.report -> {
        chatWindowPresenter?.onActionModeReportMessage()
      }
      R.id.useTeam -> {
        chatWindowPresenter?.onActionModeUseThisTeamClick()
      }
    }
    mode.finish()
    return false
  }

  /**
   * Acts only when the position lies outside the fully visible range. It stops any running scroll,
   * jumps to the position, then posts a smooth scroll that snaps the item to the start.
   */
  private fun scrollListToPosition(position: Int) {
    layoutManager?.let {
      if (position < it.findFirstCompletelyVisibleItemPosition() ||
        position > it.findLastCompletelyVisibleItemPosition()) {
        view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).stopScroll()
        it.scrollToPosition(position)
        val smoothScroller = object : LinearSmoothScroller(context) {

          // The fixed padding dimension is returned as the scroll distance, whatever the target
          // view's actual offset.
          override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
            return resources.getDimensionPixelOffset(R.dimen.chat_item_padding_bottom_or_top)
          }

          override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return millisecondsPerInch / displayMetrics.densityDpi
          }

          override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
          }
        }
        smoothScroller.targetPosition = position
        view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).post {
          it.startSmoothScroll(smoothScroller)
        }
      }
    }
  }

  /**
   * A true Boolean stops scrolling and jumps to the last item. An Int is added to the last
   * completely visible position; if the sum equals the last index and no action mode is open, the
   * list scrolls to the bottom. For example, with 20 items, last visible 17 and payload 2, 17+2=19
   * and it scrolls. A false Boolean or any other type does nothing.
   */
  private fun scrollToBottom(value: Any?) {
    chatAdapter?.let { adapter ->
      if (value is Boolean && value) {
        view!!.findViewById<DreamRecyclerView>(R.id.rvChatMessages).stopScroll()
        layoutManager?.scrollToPosition(adapter.count.minus(1))
      } else if (value is Int) {
        val lastVisiblePosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
        val isScrolledToBottom = layoutManager?.let { lm ->
          lastVisiblePosition + value == lm.itemCount - 1
        } ?: false
        if (isScrolledToBottom && mode == null) {
          scrollToBottom()
        }
      }
    }
  }

  /**
   * Clears system notifications for this chat's URL each time the screen resumes.
   */
  override fun onResume() {
    super.onResume()
    (flowState as? BaseChatFlowState)?.getChatUrl()?.let { groupId ->
      baseActivity.let { base ->
        ChatNotificationHelper.clearGroupNotification(base, groupId)
      }
    }
  }

  /**
   * Each call builds a new sheet that replaces the field, so event 11 dismisses only the latest
   * one. It is shown under the shared tag that event 22 checks.
   */
  private fun showPopupMenuBottomSheet(popupMenuActions: List<PopupMenuAction>) {
    ViewUtils.hideKeyboard(context)
    popupMenuBottomSheet = PopupMenuBottomSheet<PopupMenuAction>().also {
      it.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTransparentStyle)
    }
    popupMenuBottomSheet?.bind(
      popupMenuActions,
      ItemBinding.of { binding, _, _ ->
        binding.set(58, 2131558485)
      }
    )
    popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, popupBottomSheetDialogTag)
  }

  /**
   * Same flow as showPopupMenuBottomSheet but for labeled items, with a different binding variable
   * and layout.
   */
  private fun showPopupMenuBottomSheetWithLabel(popupMenuActions: List<LabeledPopupMenuAction>) {
    ViewUtils.hideKeyboard(context)
    popupMenuBottomSheet = PopupMenuBottomSheet<PopupMenuAction>().also {
      it.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTransparentStyle)
    }
    popupMenuBottomSheet?.bind(
      popupMenuActions,
      ItemBinding.of { binding, _, _ ->
        binding.set(59, 2131558486)
      }
    )
    popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, popupBottomSheetDialogTag)
  }

  /**
   * A null invite code becomes an empty string. The source follows the same group/DM rule as the
   * React route events.
   */
  fun joinContest(chatContestCard: ChatContestCard) {
    val contestShareCode = chatContestCard.match.contestCardMetaInfo.inviteCode.orEmpty()
    val source = if (chatWindowPresenter?.isGroupChannel() == true) {
      "group_chat_window"
    } else {
      "dm_chat_window"
    }
    triggerRNContestJoin(chatContestCard, contestShareCode, source)
  }

  /**
   * Builds the positional join parameters from the contest card and serializes them into one
   * string. The string goes into a contest-join FlowState's extras, and those extras, as a map,
   * start the activity's join helper. Member count falls back to 0 and channel type to an empty
   * string when the presenter is null.
   */
  private fun triggerRNContestJoin(card: ChatContestCard, contestShareCode: String, source: String) {
    val rnCJParams = RNCJHelperParams(
      false,
      false,
      card.match.tour.tourId,
      card.match.matchId,
      card.match.wlsSlug,
      System.currentTimeMillis().toString(),
      false,
      card.match.contestCardMetaInfo.id,
      arrayListOf(),
      -1,
      card.match.contestCardMetaInfo.category ?: "",
      card.match.contestCardMetaInfo.isConfirmed,
      card.match.contestCardMetaInfo.isMultiEntry,
      card.match.contestCardMetaInfo.contestSize,
      card.match.contestCardMetaInfo.prizeAmount,
      card.match.contestCardMetaInfo.type ?: "",
      -1,
      false,
      false,
      -1,
      "",
      "",
      card.match.contestCardMetaInfo.entryFee,
      contestShareCode.trim(),
      source,
      source,
      (flowState as? BaseChatFlowState)?.getChatUrl().orEmpty(),
      "",
      "group_contest_card",
      false,
      source,
      "group_contest_card",
      true,
      true,
      chatWindowPresenter?.getChannelMemberCount() ?: 0,
      chatWindowPresenter?.getChannelType() ?: "",
      -1
    )
    val rnCJInteropParams: String = ContestJoinNavUtils.getCJIParams(rnCJParams)
    val flowState = FlowState(FlowStates.RN_CONTEST_JOIN_HELPER)
    flowState.putExtra(contestJoinNativeParams, rnCJInteropParams)
    (activity as? ReactHomeActivity)?.startContestJoinHelper(MapConverter.toMap(flowState.getExtras()))
  }

  /**
   * Acts only when the joined chat's URL differs from the current one. In that case it adopts the
   * new flow state and opens that chat; the same URL does nothing.
   */
  override fun onGroupJoin(flowState: GroupChatFlowState) {
    if (flowState.getChatUrl() != (this.flowState as? BaseChatFlowState)?.getChatUrl()) {
      setFlowState(flowState)
      (baseActivity as? ReactHomeActivity)?.openChat(true, flowState.getChatUrl())
    }
  }

  /**
   * showDialog and hideDialog do nothing if the progress dialog was never created.
   */
  private fun hideDialog() {
    leagueJoinProgressable?.hide()
  }

  private fun showDialog() {
    leagueJoinProgressable?.show()
  }

  /**
   * Focuses the input first, and asks for the keyboard only if it is not already visible.
   */
  fun showKeyboard() {
    view!!.findViewById<CustomEditTextView>(R.id.input_chat_message).requestFocus()
    if (!AppExtensions.isKeyboardVisible(baseActivity)) {
      ViewUtils.showKeyboard(baseActivity)
    }
  }

  /**
   * Handles only successful results for rcPickImage. On API 30 and above, the returned Uri string
   * goes to cropping. Below that, only the first selected path is used, and only if it points to a
   * valid file.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == rcPickImage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          openCropImageFlowState(data?.data.toString())
        } else {
          val toBeUploaded: ArrayList<String>? =
            data?.extras?.getStringArrayList("SELECTED_PHOTOS")
          if (ViewUtils.isNotNullOrEmpty(toBeUploaded) && toBeUploaded != null &&
            toBeUploaded[0] != null && File(toBeUploaded[0]).isValidFile()
          ) {
            openCropImageFlowState(toBeUploaded[0])
          }
        }
      }
    }
  }

  /**
   * Starts the crop flow with the image path, the chat URL and the trimmed input text. On success,
   * the presenter sends the cropped path (empty if missing) with the returned message. Errors are
   * ignored. The subscription is added to the presenter's disposable container.
   */
  private fun openCropImageFlowState(path: String) {
    val flowState = CropShareImageFlowState(path, (this.flowState as? BaseChatFlowState)?.getChatUrl().orEmpty())
    flowState.putExtra("image_path", path)
    val message: String = view!!.findViewById<CustomEditTextView>(R.id.input_chat_message).text?.let {
      it.trim().toString()
    } ?: "null"
    flowState.putExtra("message", message)
    chatWindowPresenter?.getPresenterDisposable()?.add(
      baseActivity.performFlowOperationForResult(flowState).subscribe(
        { result ->
          if (result.isSuccess) {
            val imagePath = AppExtensions.getStringExtra(result, "image_path")
            val imageMessage = AppExtensions.getStringExtra(result, "message")
            chatWindowPresenter?.sendImageMessageToGroup(imagePath ?: "", imageMessage)
          }
        },
        {
          //flow operation error
        }
      )
    )
  }

  /**
   * Returns early when the previous sheet is still added and its dialog is either showing or not
   * yet created. Otherwise a new sheet replaces the field and is shown in the child fragment
   * manager.
   */
  private fun showGIFBottomSheet() {
    ViewUtils.hideKeyboard(baseActivity)
    if (gifBottomSheet != null &&
      gifBottomSheet?.isAdded == true && ((gifBottomSheet as? DialogFragment)
        ?.let { it.dialog != null && it.dialog?.isShowing == false } == false)
    ) {
      return
    }
    gifBottomSheet =
      GifBottomSheet().also {
        it.mListener = GifSelectionListener(it, this)
      }
    gifBottomSheet?.show(childFragmentManager, "chat_gif")
  }

  /**
   * Uses the same early-return check as the GIF sheet. The new sheet's listener is the presenter
   * cast to IReactionBottomSheetListener, and the flow state is set before the sheet is shown.
   */
  private fun showReactionBottomSheet(flowState: ChatReactionViewAllBottomSheetFlowState) {
    ViewUtils.hideKeyboard(context)
    if (reactionBottomSheet != null &&
      reactionBottomSheet?.isAdded == true && ((reactionBottomSheet as? DialogFragment)
        ?.let { it.dialog != null && it.dialog?.isShowing == false } == false)
    ) {
      return
    }
    reactionBottomSheet = ChatReactionViewAllBottomSheet().also {
      it.setListener(chatWindowPresenter as IReactionBottomSheetListener?)
    }
    reactionBottomSheet?.setFlowState(flowState)
    reactionBottomSheet?.show(childFragmentManager, "chat_reaction_bottom_sheet")
  }

  /**
   * The action mode is finished before super.onDestroyView because onDestroyActionMode still needs
   * the view. Sheets are dismissed allowing state loss, since this can run after state has been
   * saved.
   */
  override fun onDestroyView() {
    mode?.finish()
    chatWindowPresenter?.hideProgressBarIfVisible()
    reactionBottomSheet?.let {
      if (it.isAdded) {
        it.dismissAllowingStateLoss()
      }
    }
    gifBottomSheet?.let {
      if (it.isAdded) {
        it.dismissAllowingStateLoss()
      }
    }
    super.onDestroyView()
  }
}
