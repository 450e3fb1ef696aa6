/*
 * Binds one chat message from another user: sender name, text, timestamp, profile picture and its
 * visibility, bottom padding, highlight animation and a nested reactions layout, all read from a
 * ChatMessageVM. Observable sources are registered in four slots: view model, highlight flag,
 * reaction count and reactions view model. Each change sets a bit in mDirtyFlags through
 * onFieldChange and requests a rebind. executeBindings takes a snapshot of the bits, recomputes
 * only the groups whose masks match and then drives the nested reactions binding. A tap on the
 * profile picture asks the message handler to open the sender's profile.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AdapterChatMessageOtherBinding extends ChatMessageBindingBase implements ClickCallback.Listener {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The reactions layout is included inside the view at index 3, the reactionsLayout container,
    // and is mapped into slot 7 of the 9-entry bindings array.
    sIncludes = new IncludedLayouts(9);
    sIncludes
        .setIncludes(3, new String[]{"layout_chat_message_reactions"},
            new int[]{7}, new int[]{com.app.dream11Pro.R.layout.layout_chat_message_reactions});
    sViewsWithIds = new SparseIntArray();
    // The message layout view is located by id into slot 8 and is not kept as a field.
    sViewsWithIds.put(com.app.dream11Pro.R.id.layout_message, 8);
  }

  // views
  private final LinearLayout rootLayout;
  private final FrameLayout mboundView1;
  private final LayoutChatMessageReactionsBinding mboundView7;
  private final View.OnClickListener mCallback8;
  /**
   * Bits: 0x1 view model, 0x2 highlight flag, 0x4 reaction count, 0x8 reactions view model, 0x10,
   * 0x20 and 0x40 for view-model field ids 57, 93 and 97, and 0x80 full invalidation. The
   * constructor's invalidateAll replaces the starting -1.
   */
  private long mDirtyFlags = -1L;

  public AdapterChatMessageOtherBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AdapterChatMessageOtherBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 reserves registration slots 0 to 3, which updateRegistration uses and onFieldChange
    // dispatches on.
    super(bindingComponent, root, 4
        , (CircularImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinkableCustomTextView) bindings[6]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
    );
    this.profilePic.setTag(null);
    this.reactionsLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (LayoutChatMessageReactionsBinding) bindings[7];
    // Registers the reactions layout binding as a child of this one. This class also invalidates
    // it, checks it, forwards the lifecycle owner to it and executes it explicitly.
    setContainedBinding(this.mboundView7);
    this.messageText.setTag(null);
    this.timestampText.setTag(null);
    this.senderNameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 alone matches every mask in executeBindings, so the next pass rebinds everything,
      // including the profile-picture listener that only this bit attaches.
      mDirtyFlags = 0x80L;
    }
    // Also invalidates the reactions layout so that both are rebuilt on the same pass.
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the reactions layout counts as pending here too, because executeBindings
    // runs it.
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      setViewModel((ChatMessageVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ChatMessageVM ViewModel) {
    // Slot 0 observes the view model itself; passing a new one moves the observation from the old
    // object to the new one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 is in every data mask, so a new view model refreshes all data-driven views but not
      // the click listener, which needs 0x80.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the nested reactions binding uses the same lifecycle owner.
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 view model, 1 highlight flag, 2 reaction count,
    // 3 reactions view model. An unknown slot or field returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0:
        return onChangeMessageFields(fieldId);
      case 1:
        return onChangeMessageHighlight(fieldId);
      case 2:
        return onChangeReactionCount(fieldId);
      case 3:
        return onChangeReactions(fieldId);
    }
    return false;
  }

  private boolean onChangeMessageFields(int fieldId) {
    // Field id 0 marks the whole view model as changed, the same as setViewModel. Ids 57, 93 and
    // 97 each mark one narrower group, as the masks in executeBindings show: 0x10 for highlight,
    // 0x20 for profile-picture visibility and 0x40 for the team-name display.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 57) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 93) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 97) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMessageHighlight(int fieldId) {
    // Only field id 0 of the highlight flag counts, and it dirties just the highlight group.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReactionCount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReactions(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen under the lock, so a change reported during this pass sets
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int viewModelTagID = 0;
    ChatMessageVM viewModel = mViewModel;
    java.lang.String viewModelIChatUserProfilePicUrl = null;
    int viewModelHightlightDrawble = 0;
    boolean viewModelIsMessageHighLightNeeded = false;
    boolean viewModelShowUserTeamName = false;
    boolean viewModelMessageHighlightGet = false;
    int viewModelShowProfilePicVISIBLEINVISIBLE = 0;
    IMessageViewTouchListener viewModelViewLongPressListener = null;
    java.lang.String viewModelIMessageSenderName = null;
    java.lang.String viewModelIMessageReadableTimestamp = null;
    LinkableCustomTextView.LinkClickListener viewModelOnLinkClickListener = null;
    java.lang.String viewModelIMessageMessage = null;
    ChatReactionsVM viewModelReactions = null;
    Animator.AnimatorListener viewModelAnimatorListener = null;
    long viewModelMessageHighlightDuration = 0L;
    float dimensionValue = 0f;

    // 0xff covers every bit that the onChange methods, setViewModel and invalidateAll set, so
    // these reads are skipped only when nothing is dirty.
    if ((dirtyFlags & 0xffL) != 0) {


      // Message content group, mask 0x81: a new view model (0x1) or a full invalidation (0x80)
      // rereads the message, its sender and the profile URL. A null message or sender leaves those
      // values null.
      if ((dirtyFlags & 0x81L) != 0) {
        IMessage viewModelIMessage = null;
        IChatUser viewModelIMessageSender = null;

        if (viewModel != null) {
          // read viewModel.tagID
          viewModelTagID = viewModel.getTagID();
          // read viewModel.iMessage
          viewModelIMessage = viewModel.getIMessage();
          // read viewModel.viewLongPressListener
          viewModelViewLongPressListener = viewModel.getViewLongPressListener();
          // read viewModel.onLinkClickListener
          viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
        }
        // read viewModel.iMessage.sender
        if (viewModelIMessage != null) {

          viewModelIMessageSender = viewModelIMessage.getSender();
          // read viewModel.iMessage.message
          viewModelIMessageMessage = viewModelIMessage.getMessage();
          // read viewModel.iMessage.readableTimestamp
          viewModelIMessageReadableTimestamp = viewModelIMessage.getReadableTimestamp();
          // read viewModel.iMessage.senderName
          viewModelIMessageSenderName = viewModelIMessage.getSenderName();
        }
        // read viewModel.iMessage.sender.profilePicUrl
        if (viewModelIMessageSender != null) {
          viewModelIChatUserProfilePicUrl = viewModelIMessageSender.getProfilePicUrl();
        }
      }
      // Highlight group, mask 0x93: it runs for the view model, full invalidation, the highlight
      // flag (0x2) or field 57 (0x10). For example, if only the ObservableBoolean flips, the bits
      // are 0x2, so only this group and the highlight call below run among the data groups.
      if ((dirtyFlags & 0x93L) != 0) {
        androidx.databinding.ObservableBoolean viewModelMessageHighlight = null;

        if (viewModel != null) {
          // read viewModel.isMessageHighLightNeeded
          viewModelIsMessageHighLightNeeded = viewModel.isMessageHighLightNeeded();
          // read viewModel.animatorListener
          viewModelAnimatorListener = viewModel.getAnimatorListener();
          // read viewModel.messageHighlight
          viewModelMessageHighlight = viewModel.isMessageHighlight();
          // read viewModel.hightlightDrawble
          viewModelHightlightDrawble = viewModel.getHightlightDrawble();
          // read viewModel.messageHighlightDuration
          viewModelMessageHighlightDuration = viewModel.getMessageHighlightDuration();
        }
        // Re-registers slot 1 each time this group runs, so a replaced flag object is observed and
        // a null one stops observation.
        updateRegistration(1, viewModelMessageHighlight);


        if (viewModelMessageHighlight != null) {
          // read viewModel.messageHighlight.get()
          viewModelMessageHighlightGet = viewModelMessageHighlight.get();
        }
      }
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.showUserTeamName
          viewModelShowUserTeamName = viewModel.getShowUserTeamName();
        }
      }
      // Profile-picture visibility group, mask 0xa1. INVISIBLE rather than GONE keeps the
      // picture's layout space when it is hidden.
      if ((dirtyFlags & 0xa1L) != 0) {
        boolean viewModelShowProfilePic = false;

        if (viewModel != null) {
          // read viewModel.showProfilePic
          viewModelShowProfilePic = viewModel.getShowProfilePic();
        }
        if ((dirtyFlags & 0xa1L) != 0) {
          if (viewModelShowProfilePic) {
                  dirtyFlags |= 0x800L;

          } else {
                  dirtyFlags |= 0x400L;

          }
        }


          // read viewModel.showProfilePic ? View.VISIBLE : View.INVISIBLE
          viewModelShowProfilePicVISIBLEINVISIBLE = ((viewModelShowProfilePic) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // Reactions group, mask 0x8d. Slot 3 follows the reactions view model and slot 2 follows its
      // count, so a count change alone (0x4) reruns this group and recomputes the padding.
      if ((dirtyFlags & 0x8dL) != 0) {
        androidx.databinding.ObservableField reactionsCount = null;
        java.lang.Integer reactionsCountGet = null;
        boolean reactionsCountGreaterThanZero = false;

        if (viewModel != null) {
          // read viewModel.reactions
          viewModelReactions = viewModel.getReactions();
        }
        updateRegistration(3, viewModelReactions);


        if (viewModelReactions != null) {
          // read viewModel.reactions.count
          reactionsCount = viewModelReactions.getCount();
        }
        updateRegistration(2, reactionsCount);


        if (reactionsCount != null) {
          // read viewModel.reactions.count.get()
          reactionsCountGet = (java.lang.Integer) reactionsCount.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reactions.count.get()) > 0
        reactionsCountGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(reactionsCountGet) > 0;
        if ((dirtyFlags & 0x8dL) != 0) {
          if (reactionsCountGreaterThanZero) {
                  dirtyFlags |= 0x200L;

          } else {
                  dirtyFlags |= 0x100L;

          }
        }


        // bottom padding depends on whether the message has reactions
        if (reactionsCountGreaterThanZero) {
                // For example, a count of 3 picks this dimension, while a count of 0 or null picks
                // the one below.
                dimensionValue = mboundView1.getResources().getDimension(2131165385);

        } else {
                dimensionValue = mboundView1.getResources().getDimension(2131165377);

        }
      }
    }
    // Only a full invalidation attaches the click listener; onClick reads mViewModel when tapped,
    // so a new view model needs no new listener.
    if ((dirtyFlags & 0x80L) != 0) {
      this.profilePic.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      VisibilityBindingAdapters.setVisibility(this.profilePic, viewModelShowProfilePicVISIBLEINVISIBLE);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      ImageBindingAdapters.loadImage(this.profilePic, viewModelIChatUserProfilePicUrl, AppCompatResources.getDrawable(this.profilePic.getContext(),                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profilePic.getContext(),                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
      // Long-press handling and the message tag go on the root row, and the link listener goes on
      // the message text, all inside the 0x81 group.
      BindingAdapters.setLongPressListener(this.rootLayout, viewModelViewLongPressListener);
      BindingAdapters.setMessageTag(this.rootLayout, viewModel, viewModelTagID);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelIMessageMessage);
      BindingAdapters.setOnLinkClickListener(this.messageText, viewModelOnLinkClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, viewModelIMessageReadableTimestamp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, viewModelIMessageSenderName);
    }
    if ((dirtyFlags & 0x93L) != 0) {
      // One adapter call takes both colours, the duration, the need flag, the listener, the
      // current flag value and the drawable, so any change in the highlight group redoes the whole
      // call.
      BindingAdapters.setMessageHighlight(this.rootLayout, getColorFromResource(this.rootLayout, 2131099702), getColorFromResource(this.rootLayout, 2131100729), viewModelMessageHighlightDuration, viewModelIsMessageHighLightNeeded, viewModelAnimatorListener, viewModelMessageHighlightGet, viewModelHightlightDrawble);
    }
    if ((dirtyFlags & 0x8dL) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, dimensionValue);
    }
    // Mask 0x89 leaves out the count bit 0x4, so a count change alone updates the padding but does
    // not hand the reactions view model to the nested layout again.
    if ((dirtyFlags & 0x89L) != 0) {
      this.mboundView7.setViewModel(viewModelReactions);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      BindingAdapters.setShowUserTeamName(this.senderNameText, viewModelShowUserTeamName);
    }
    // Runs the nested layout's pending bindings on every pass, after its view model may have been
    // set above.
    executeBindingsOn(mboundView7);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ChatMessageVM viewModel = mViewModel;
    // viewModel.messageHandler != null
    boolean viewModelMessageHandlerJavaLangObjectNull = false;
    // viewModel.messageHandler
    IMessageHandler viewModelMessageHandler = null;
    // viewModel.iMessage != null
    boolean viewModelIMessageJavaLangObjectNull = false;
    // viewModel.iMessage
    IMessage viewModelIMessage = null;

    // A profile-picture tap does nothing unless the view model, its message handler and the
    // message are all non-null. Only then does the handler receive the sender id and the sender
    // team name.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModelMessageHandler = viewModel.getMessageHandler();

      viewModelMessageHandlerJavaLangObjectNull = (viewModelMessageHandler) != (null);
      if (viewModelMessageHandlerJavaLangObjectNull) {


        viewModelIMessage = viewModel.getIMessage();

        viewModelIMessageJavaLangObjectNull = (viewModelIMessage) != (null);
        if (viewModelIMessageJavaLangObjectNull) {


                    viewModelMessageHandler.onUserProfileRequested(viewModelIMessage.getSenderId(), viewModelIMessage.getSenderTeamName());
        }
      }
    }
  }
}
