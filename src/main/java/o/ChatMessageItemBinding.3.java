/*
 * Binds one chat message row to a ChatMessageVM through Android data binding, including two
 * included layouts: a reactions strip and a team-share card. Setting the view model, or a change
 * in any registered observable, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits, reads only the view-model values the set bits need, and pushes them into
 * the views and the two child bindings. A click on the profile picture goes through ClickCallback
 * to onCallbackClick, which asks the view model's message handler to open the sender's profile.
 */
package o;

import android.animation.Animator;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Concrete binding for the message layout; it also acts as the click listener that ClickCallback
 * forwards to, so the profile-picture click lands in onCallbackClick.
 */
public class ChatMessageItemBinding extends ChatMessageBinding implements ClickCallback.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewIds;
  static {
    // The 15 slots match the node count passed to mapBindings; slots 3 and 5 hold included layouts
    // whose bindings land in slots 13 and 12.
    includes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    includes.setIncludes(3, new String[]{"layout_chat_message_reactions"},
        new int[]{13}, new int[]{2131558708});
    includes.setIncludes(5, new String[]{"layout_chat_dynamic_team_card"},
        new int[]{12}, new int[]{2131558700});
    // Views that carry no binding tag are found by id; layout_message is mapped to slot 14.
    viewIds = new SparseIntArray();
    viewIds.put(com.app.dream11Pro.R.id.layout_message, 14);
  }
  /**
   * Bits 0x1 to 0x8 are the registered observables (highlight, reaction count, reactions,
   * pre-round lock), 0x10 is the whole view model, 0x20, 0x40 and 0x80 are single view-model
   * properties, and 0x100 is a full invalidation. Starting at -1 marks everything dirty until the
   * constructor's invalidateAll resets it to 0x100.
   */
  private long mDirtyFlags = -1L;
  private final View.OnClickListener userProfileClickListener;
  private final androidx.cardview.widget.CardView teamShareCardView;
  private final FrameLayout teamShareCaptionContainer;
  private final CustomTextView timestampText;
  private final LinearLayout messageContainer;
  private final FrameLayout reactionsContainer;
  private final FrameLayout messageHighlightContainer;
  private final ChatMessageReactionsBinding reactionsBinding;
  private final ChatDynamicTeamCardBinding teamShareCardBinding;

  public ChatMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the 15 view and child-binding slots
    // that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
  }
  private ChatMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local observable slots are reserved; their indices 0 to 4 are the ids that
    // updateRegistration and onFieldChange use below.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[5], (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
        , (com.app.dream11.ui.LinkableCustomTextView) bindings[9], (com.app.dream11.ui.CustomTextView) bindings[8]
        , (com.app.dream11.ui.CustomTextView) bindings[4]
        );
    // Binding tags are cleared after mapping so that these views are not mapped a second time.
    this.headerContainer.setTag(null);
    this.profilePic.setTag(null);
    this.messageContainer = (android.widget.LinearLayout) bindings[0];
    this.messageContainer.setTag(null);
    this.reactionsContainer = (android.widget.FrameLayout) bindings[1];
    this.reactionsContainer.setTag(null);
    this.messageHighlightContainer = (android.widget.FrameLayout) bindings[10];
    this.messageHighlightContainer.setTag(null);
    this.timestampText = (com.app.dream11.ui.CustomTextView) bindings[11];
    this.timestampText.setTag(null);
    ((android.widget.LinearLayout) bindings[3]).setTag(null);
    this.reactionsBinding = (ChatMessageReactionsBinding) bindings[13];
    // Registering the included bindings lets the parent forward lifecycle owners and
    // pending-binding checks to them.
    setContainedBinding(this.reactionsBinding);
    this.teamShareCardBinding = (ChatDynamicTeamCardBinding) bindings[12];
    setContainedBinding(this.teamShareCardBinding);
    this.teamShareCardView = (androidx.cardview.widget.CardView) bindings[6];
    this.teamShareCardView.setTag(null);
    this.teamShareCaptionContainer = (android.widget.FrameLayout) bindings[7];
    this.teamShareCaptionContainer.setTag(null);
    this.userMessageTextView.setTag(null);
    this.tvMessageDateContainer.setTag(null);
    this.userNameTextView.setTag(null);
    setRootTag(root);
    // listeners
    userProfileClickListener = new ClickCallback(this, 1);
    // Forces the first executeBindings to set every value, including the one-time setup guarded by
    // 0x100.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only the full-invalidation bit is set, but every dirty mask tested in
            // executeBindings includes 0x100, so every branch runs.
            mDirtyFlags = 0x100L;
    }
    teamShareCardBinding.invalidateAll();
    reactionsBinding.invalidateAll();
    // Schedules executeBindings instead of running it now, so several invalidations made before
    // the next frame bind only once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The row still counts as pending when its own flags are clear but either included layout
      // has work left.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (teamShareCardBinding.hasPendingBindings()) {
      return true;
    }
    if (reactionsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 7 is the generated id of the chatMessageVM variable; any other id returns false so callers
    // can tell the variable was not taken.
    if (7 == variableId) {
      setChatMessageVM((com.app.dream11.chat.viewmodels.ChatMessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatMessageVM(com.app.dream11.chat.viewmodels.ChatMessageVM ChatMessageVM) {
    // Slot 4 listens to the view model itself, so its property changes come back through
    // onChatMessageVMChanged.
    updateRegistration(4, ChatMessageVM);
    this.mChatMessageVM = ChatMessageVM;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that variable 7 changed before the rebind is requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.teamShareCardBinding.setLifecycleOwner(lifecycleOwner);
    this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true tells the framework a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onMessageHighlightChanged(fieldId);
      case 1 :
        return onReactionCountChanged(fieldId);
      case 2 :
        return onReactionsChanged(fieldId);
      case 3 :
        return onPreRoundLockChanged(fieldId);
      case 4 :
        return onChatMessageVMChanged(fieldId);
    }
    return false;
  }
  private boolean onMessageHighlightChanged(int fieldId) {
    // For these observables, only a change of the whole value (field 0) is tracked.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onReactionCountChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onReactionsChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onPreRoundLockChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChatMessageVMChanged(int fieldId) {
    // 0 means all properties; the other values are generated property ids of the view model
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 57) {
      // Each property id gets its own bit, so executeBindings can refresh just the views that
      // depend on it, for example 0x40 only reaches the profile-picture visibility.
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 93) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 97) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock; a change that arrives while binding sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ChatMessageVM chatMessageVM = mChatMessageVM;
    float reactionsPaddingBottom = 0.0F;
    ClickHandler<TeamShareCardEvent> onGetTeamClickedListener = null;
    Boolean noValue = null;
    IMessageViewTouchListener viewLongPressListener;
    String readableTimestamp;
    TeamShareCardVm dynamicTeamShareCard;
    String teamShareCaptionMessage;
    Animator.AnimatorListener animatorListener;
    String profilePicUrl;
    LinkableCustomTextView.OnLinkClickListener onLinkClickListener;
    String senderName;
    ChatReactionsVM reactions;
    int cardBackgroundColor;
    int tagID;
    int hightlightDrawble;
    boolean showProfilePic;
    boolean captionEmpty;
    boolean teamShareInChatEnabled;
    boolean captionNotEmpty;
    boolean messageHighLightNeeded;
    boolean highlightOn;
    boolean showUserTeamName;

    // 0x1ff covers all nine bits; with no bit set, every value keeps its default and no view-model
    // getter is called.
    if ((dirtyFlags & 0x1ffL) != 0L) {
        // Message text, sender, timestamp and listeners are read only when the view model was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0x110L) != 0L) {
            IMessage chatMessageVMIMessage;
            if (chatMessageVM != null) {
                chatMessageVMIMessage = chatMessageVM.getIMessage();
                onLinkClickListener = chatMessageVM.getOnLinkClickListener();
                tagID = chatMessageVM.getTagID();
                viewLongPressListener = chatMessageVM.getViewLongPressListener();
            } else {
                chatMessageVMIMessage = null;
                onLinkClickListener = null;
                viewLongPressListener = null;
                tagID = 0;
            }
            IChatUser sender;
            if (chatMessageVMIMessage != null) {
                sender = chatMessageVMIMessage.getSender();
                senderName = chatMessageVMIMessage.getSenderName();
                readableTimestamp = chatMessageVMIMessage.getReadableTimestamp();
            } else {
                readableTimestamp = null;
                sender = null;
                senderName = null;
            }
            profilePicUrl = sender != null ? sender.getProfilePicUrl() : null;
        } else {
            readableTimestamp = null;
            onLinkClickListener = null;
            viewLongPressListener = null;
            profilePicUrl = null;
            senderName = null;
            tagID = 0;
        }
        // Highlight values are recomputed for bit 0x1 (the observable flipped), 0x20, 0x10 or
        // 0x100.
        if ((dirtyFlags & 0x131L) != 0L) {
            androidx.databinding.ObservableBoolean messageHighlight;
            if (chatMessageVM != null) {
                messageHighlight = chatMessageVM.isMessageHighlight();
                hightlightDrawble = chatMessageVM.getHightlightDrawble();
                messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                animatorListener = chatMessageVM.getAnimatorListener();
            } else {
                messageHighlight = null;
                animatorListener = null;
                hightlightDrawble = 0;
                messageHighLightNeeded = false;
            }
            // Re-registering slot 0 moves the listener to the observable the current view model
            // returns and drops the one it returned before.
            updateRegistration(0, messageHighlight);
            highlightOn = messageHighlight != null ? messageHighlight.get() : false;
        } else {
            animatorListener = null;
            highlightOn = false;
            hightlightDrawble = 0;
            messageHighLightNeeded = false;
        }
        // The ternary binds after the &&, so a null view model or a clear 0x150 mask both give
        // false.
        showProfilePic = (dirtyFlags & 0x150L) != 0L && chatMessageVM != null ? chatMessageVM.getShowProfilePic() : false;
        // Reaction values depend on the count (0x2), the reactions object (0x4), the view model
        // (0x10) and full invalidation.
        long reactionsFlags = dirtyFlags & 0x116L;
        if (reactionsFlags != 0L) {
            if (chatMessageVM != null) {
                reactions = chatMessageVM.getReactions();
            } else {
                reactions = null;
            }
            // Both the reactions object and its count field are registered, so replacing either
            // one triggers a rebind.
            updateRegistration(2, reactions);
            androidx.databinding.ObservableField reactionsCount;
            if (reactions != null) {
                reactionsCount = reactions.getCount();
            } else {
                reactionsCount = null;
            }
            int hasReactions = 1;
            updateRegistration(1, reactionsCount);
            // safeUnbox turns a null Integer into 0, so a missing count counts as no reactions;
            // for example, a count of 3 keeps hasReactions at 1 and picks the first dimension.
            if (androidx.databinding.ViewDataBinding.safeUnbox(reactionsCount != null ? (Integer) reactionsCount.get() : null) <= 0) {
                hasReactions = 0;
            }
            if (reactionsFlags != 0L) {
                dirtyFlags |= hasReactions != 0 ? 1024L : 512L;
            }
            Resources resources;
            int dimenId;
            if (hasReactions != 0) {
                resources = reactionsContainer.getResources();
                dimenId = 2131165385;
            } else {
                resources = reactionsContainer.getResources();
                dimenId = 2131165377;
            }
            reactionsPaddingBottom = resources.getDimension(dimenId);
        } else {
            reactions = null;
        }
        // Like showProfilePic, the team-name visibility is read only for 0x80, 0x10 or 0x100.
        if ((dirtyFlags & 0x190L) != 0L && chatMessageVM != null) {
            showUserTeamName = chatMessageVM.getShowUserTeamName();
        } else {
            showUserTeamName = false;
        }
        // Card values depend on the pre-round lock (0x8), the view model and full invalidation.
        long teamCardFlags = dirtyFlags & 0x118L;
        if (teamCardFlags != 0L) {
            if (chatMessageVM != null) {
                dynamicTeamShareCard = chatMessageVM.getDynamicTeamShareCard();
            } else {
                dynamicTeamShareCard = null;
            }
            // The inner test drops bit 0x8, so when only the pre-round lock flipped, the caption
            // and listener keep their defaults here and are not pushed, because the views that
            // take them are gated by 0x110.
            if ((dirtyFlags & 0x110L) != 0L) {
                TeamShareCardModel teamShareCardModel;
                if (dynamicTeamShareCard != null) {
                    teamShareCardModel = dynamicTeamShareCard.getTeamShareCardModel();
                    onGetTeamClickedListener = dynamicTeamShareCard.getOnGetTeamClickedListener();
                    teamShareInChatEnabled = dynamicTeamShareCard.isTeamShareInChatEnabled();
                    teamShareCaptionMessage = dynamicTeamShareCard.getTeamShareCaptionMessage();
                } else {
                    teamShareCardModel = null;
                    onGetTeamClickedListener = null;
                    teamShareCaptionMessage = null;
                    teamShareInChatEnabled = false;
                }
                String caption;
                if (teamShareCardModel != null) {
                    caption = teamShareCardModel.getCaption();
                } else {
                    caption = null;
                }
                // A null caption leaves captionEmpty false and therefore captionNotEmpty true;
                // only a non-null empty string gives captionEmpty true.
                if (caption != null) {
                    captionEmpty = caption.isEmpty();
                } else {
                    captionEmpty = false;
                }
                captionNotEmpty = !captionEmpty;
            } else {
                onGetTeamClickedListener = null;
                teamShareCaptionMessage = null;
                captionEmpty = false;
                teamShareInChatEnabled = false;
                captionNotEmpty = false;
            }
            androidx.databinding.ObservableField preRoundLock;
            if (dynamicTeamShareCard != null) {
                preRoundLock = dynamicTeamShareCard.isPreRoundLock();
            } else {
                preRoundLock = null;
            }
            // Slot 3 follows the pre-round lock field of the current card, so a lock change
            // re-colors the card without rebinding the rest.
            updateRegistration(3, preRoundLock);
            // safeUnbox turns a null Boolean into false, so a missing card or lock field picks the
            // second color.
            boolean preRoundLockGet = androidx.databinding.ViewDataBinding.safeUnbox(preRoundLock != null
                    ? (Boolean) preRoundLock.get() : noValue);
            if (teamCardFlags != 0L) {
                dirtyFlags |= preRoundLockGet ? 4096L : 2048L;
            }
            androidx.cardview.widget.CardView cardView;
            int colorId;
            // Both branches use the same view; only the color resource differs by lock state.
            if (preRoundLockGet) {
                cardView = teamShareCardView;
                colorId = 2131099829;
            } else {
                cardView = teamShareCardView;
                colorId = 2131099823;
            }
            cardBackgroundColor = getColorFromResource(cardView, colorId);
        } else {
            dynamicTeamShareCard = null;
            teamShareCaptionMessage = null;
            cardBackgroundColor = 0;
            captionEmpty = false;
            teamShareInChatEnabled = false;
            captionNotEmpty = false;
        }
    } else {
        // Defaults for a pass with no dirty bits; none of them reaches a view, because every
        // setter below is gated by a mask that is then also clear.
        viewLongPressListener = null;
        readableTimestamp = null;
        dynamicTeamShareCard = null;
        onGetTeamClickedListener = null;
        teamShareCaptionMessage = null;
        animatorListener = null;
        profilePicUrl = null;
        onLinkClickListener = null;
        senderName = null;
        reactions = null;
        reactionsPaddingBottom = 0.0F;
        cardBackgroundColor = 0;
        showUserTeamName = false;
        tagID = 0;
        hightlightDrawble = 0;
        showProfilePic = false;
        captionEmpty = false;
        teamShareInChatEnabled = false;
        captionNotEmpty = false;
        messageHighLightNeeded = false;
        highlightOn = false;
    }
    // One-time setup that runs only on full invalidation: the profile-click listener, and the
    // compact flag of the included card.
    if ((dirtyFlags & 0x100L) != 0L) {
        this.profilePic.setOnClickListener(userProfileClickListener);
        this.teamShareCardBinding.setCompact(false);
    }
    if ((dirtyFlags & 0x150L) != 0L) {
        ChatBindingAdapters.setVisibleOrInvisible(this.profilePic, Boolean.valueOf(showProfilePic));
    }
    // Everything that comes from the message, the sender and the team-share card is pushed
    // together whenever the view model changes.
    if ((dirtyFlags & 0x110L) != 0L) {
        ImageBindingAdapters.loadImage(this.profilePic, profilePicUrl,
                AppCompatResources.getDrawable(this.profilePic.getContext(),
                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                AppCompatResources.getDrawable(this.profilePic.getContext(),
                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
        ChatBindingAdapters.setLongPressListener(this.messageContainer, viewLongPressListener);
        ChatBindingAdapters.setMessageTag(this.messageContainer, chatMessageVM, Integer.valueOf(tagID));
        ChatBindingAdapters.setVisibleOrGone(this.messageHighlightContainer, Boolean.valueOf(captionEmpty));
        TextViewBindingAdapter.setText(this.timestampText, readableTimestamp);
        this.teamShareCardBinding.setTeamShareCardVm(dynamicTeamShareCard);
        ChatBindingAdapters.setVisibleOrGone(this.teamShareCardView, Boolean.valueOf(teamShareInChatEnabled));
        ChatBindingAdapters.setTeamClickListener(this.teamShareCardView, onGetTeamClickedListener);
        ChatBindingAdapters.setVisibleOrGone(this.teamShareCaptionContainer, Boolean.valueOf(captionNotEmpty));
        TextViewBindingAdapter.setText(this.userMessageTextView, teamShareCaptionMessage);
        LinkBindingAdapters.setOnLinkClickListener(this.userMessageTextView, onLinkClickListener);
        TextViewBindingAdapter.setText(this.tvMessageDateContainer, readableTimestamp);
        TextViewBindingAdapter.setText(this.userNameTextView, senderName);
    }
    // Animates the message background between two color resources over 5000 ms; the adapter gets
    // the current highlight state and the need flag to decide whether to run.
    if ((dirtyFlags & 0x131L) != 0L) {
        LinearLayout layout = this.messageContainer;
        ChatBindingAdapters.animateHighlight(layout, getColorFromResource(layout, 2131099702),
                getColorFromResource(this.messageContainer, 2131100729), 5000L, messageHighLightNeeded, animatorListener,
                highlightOn, Integer.valueOf(hightlightDrawble));
    }
    if ((dirtyFlags & 0x116L) != 0L) {
        ViewBindingAdapter.setPaddingBottom(this.reactionsContainer, reactionsPaddingBottom);
    }
    // The reactions view model is handed to the child binding only when the object or view model
    // changed; a count change alone (0x2) just updates the padding.
    if ((dirtyFlags & 0x114L) != 0L) {
        this.reactionsBinding.setReactionsVM(reactions);
    }
    if ((dirtyFlags & 0x118L) != 0L) {
        this.teamShareCardView.setCardBackgroundColor(cardBackgroundColor);
    }
    if ((dirtyFlags & 0x190L) != 0L) {
        ChatBindingAdapters.setVisibleOrGone(this.userNameTextView, Boolean.valueOf(showUserTeamName));
    }
    // Included bindings run after the parent so that they see the values just set on them in this
    // pass.
    executeBindingsOn(teamShareCardBinding);
    executeBindingsOn(reactionsBinding);
  }

  // opens the sender's profile when the profile picture is clicked
  @Override
  public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
    // Each lookup is null-checked in turn; if the view model, handler or message is missing, the
    // click does nothing.
    com.app.dream11.chat.viewmodels.ChatMessageVM chatMessageVM = mChatMessageVM;
    if (chatMessageVM != null) {
        IMessageHandler chatMessageVMMessageHandler = chatMessageVM.getMessageHandler();
        if (chatMessageVMMessageHandler != null) {
            IMessage chatMessageVMIMessage = chatMessageVM.getIMessage();
            if (chatMessageVMIMessage != null) {
                chatMessageVMMessageHandler.onUserProfileRequested(chatMessageVMIMessage.getSenderId(), chatMessageVMIMessage.getSenderTeamName());
            }
        }
    }
  }
}
