/*
 * Generated-style data binding that ties a ChatMessageVM to a chat message layout containing two
 * included child bindings, one for the replied-to parent message and one for reactions. Each
 * change is recorded as a bit in mDirtyFlags: setMessageVM sets the VM bit, and onFieldChange maps
 * notifications from the three registered observables (local id 0 the VM, 1 its highlight
 * ObservableBoolean, 2 its reactions) to further bits. executeBindings snapshots and clears those
 * bits under the lock, reads only the VM values whose groups are dirty, and pushes them into views
 * through binding adapters. It then runs the child bindings, which must come after the parent has
 * handed them their view models.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public class ChatMessageBinding extends ChatMessageBindingBase {
  /**
   * Nine views are bound. Root slot 0 includes the reactions layout, which lands in bindings[8],
   * and slot 1 includes the reply layout, which lands in bindings[7].
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_chat_message_reactions"}, new int[] {8}, new int[] {com.app.dream11Pro.R.layout.layout_chat_message_reactions});
    sIncludes.setIncludes(1, new String[] {"layout_reply_parent_message_self_message_view"}, new int[] {7}, new int[] {com.app.dream11Pro.R.layout.layout_reply_parent_message_self_message_view});
    sViewsWithIds = null;
  }

  // 0x1: messageVM, 0x2: highlight flag, 0x4: reactions, 0x8/0x10/0x20: messageVM properties, 0x40: invalidate all
  private long mDirtyFlags = -1L;

  private final CustomTextView mboundView1;

  private final LinearLayout messageContainer;

  private final ChatReactionsBinding reactionsBinding;

  private final LinearLayout selfMessageContainer;

  private final ReplyParentMessageBinding replyParentBinding;

  /**
   * mapBindings walks the inflated view tree and fills a 9-slot array that the private constructor
   * then unpacks by index.
   */
  public ChatMessageBinding(androidx.databinding.DataBindingComponent root,
      View view0) {
    this(root, view0, mapBindings(root, view0, 9, sIncludes, sViewsWithIds));
  }

  private ChatMessageBinding(androidx.databinding.DataBindingComponent root, View root_,
      Object[]bindings) {
    // The 3 matches the local observable ids 0 to 2 used by updateRegistration and onFieldChange.
    super(root, root_, 3
        , (ChatBubbleLayout) bindings[4], (ImageView) bindings[2], (LinkableCustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        );
    this.chatBubble.setTag(null);
    this.ivImage.setTag(null);
    this.messageContainer = (LinearLayout) bindings[0];
    this.messageContainer.setTag(null);
    this.reactionsBinding = (ChatReactionsBinding) bindings[8];
    // Registering the child makes it part of this binding's tree, so it shares lifecycle and
    // pending-binding handling.
    setContainedBinding(this.reactionsBinding);
    this.selfMessageContainer = (LinearLayout) bindings[1];
    this.selfMessageContainer.setTag(null);
    this.replyParentBinding = (ReplyParentMessageBinding) bindings[7];
    setContainedBinding(this.replyParentBinding);
    this.mboundView1 = (CustomTextView) bindings[3];
    this.mboundView1.setTag(null);
    this.tvImageComment.setTag(null);
    this.tvTimestamp.setTag(null);
    setRootTag(root_);
    // Schedules the first full bind once all fields have been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing them. 0x40 is part of every group mask (0x41,
        // 0x61, 0x45, 0x51, 0x4b), so every view group is refreshed on the next pass.
        mDirtyFlags = 0x40L;
    }
    // The child bindings keep their own dirty flags and must be invalidated separately.
    replyParentBinding.invalidateAll();
    reactionsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There is pending work if this binding or either child still has dirty flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (replyParentBinding.hasPendingBindings()) {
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
    // Variable id 7 is the message VM. Any other id returns false so the caller knows the variable
    // was not handled here.
    if (7 == variableId) {
        setMessageVM((ChatMessageVM) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setMessageVM(ChatMessageVM MessageVM) {
    // Moves the local id 0 observer to the new VM, so its property change callbacks arrive through
    // onFieldChange.
    updateRegistration(0, MessageVM);
    this.messageVM = MessageVM;
    synchronized(this) {
        // 0x1 is in every group mask, so a new VM refreshes all views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children are given the same owner so that their observations follow this view's
    // lifecycle.
    replyParentBinding.setLifecycleOwner(lifecycleOwner);
    reactionsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls. Unknown ids return false, which requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onMessageFieldChanged(fieldId);
      case 1 :
        return onHighlightChanged(fieldId);
      case 2 :
        return onReactionsChanged(fieldId);
    }
    return false;
  }

  private boolean onMessageFieldChanged(int fieldId) {
    // A fieldId of 0 means the whole object changed and sets 0x1, which refreshes everything.
    // Field 57 sets 0x8, which only touches the 0x4b highlight group. Field 22 sets 0x10, which
    // only touches the 0x51 clickable group. Field 90 sets 0x20, which only touches the 0x61 image
    // group.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    } else if (fieldId == 57) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    } else if (fieldId == 22) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    } else if (fieldId == 90) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  /**
   * Any whole-value change of the highlight observable sets 0x2. That bit belongs only to the 0x4b
   * mask, so only the highlight adapter reruns.
   */
  private boolean onHighlightChanged(int localFieldId) {
    if (localFieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  /**
   * 0x4 belongs only to the 0x45 mask, so a change to the reactions object only re-passes
   * reactions to the child binding.
   */
  private boolean onReactionsChanged(int localFieldId) {
    if (localFieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags under the lock means any change that arrives during this pass sets
        // fresh bits and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String messageContent = null;
    String messageTimeStamp = null;
    IMessageViewTouchListener messageLongPressListener = null;
    boolean messageFileExists = false;
    boolean messageHighLightNeeded = false;
    boolean messageHighLightNeeded1 = false;
    String shareImageUrl = null;
    ReplyToMessageVM replyToMessageVM = null;
    int hightlightDrawble = 0;
    boolean fileCommentMessageVisibility = false;
    boolean fileCommentMessageVisibility1 = false;
    Animator.AnimatorListener animatorListener = null;
    boolean messageHighlightBoolean = false;
    LinkableCustomTextView.OnLinkClickListener onLinkClickListener = null;
    long messageHighlightDuration = 0L;
    int tagID = 0;
    IMessageViewTouchListener viewLongPressListener = null;
    IMessage chatMessage = null;
    ChatMessageVM messageVM = this.messageVM;
    androidx.databinding.ObservableBoolean messageHighlightObservable = null;
    ChatReactionsVM reactions = null;

    // 0x7f covers all seven bits, so any dirty flag enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                    // When the VM is null, every local keeps its null, false or 0 default, and the
                    // later adapters clear or reset their views.
                    if (messageVM != null) {
                        // read messageVM.tagID
                        tagID = messageVM.getTagID();
                        // read messageVM.parentMessageVM
                        replyToMessageVM = messageVM.getParentMessageVM();
                        // read messageVM.iMessage
                        chatMessage = messageVM.getIMessage();
                        // read messageVM.viewLongPressListener
                        viewLongPressListener = messageVM.getViewLongPressListener();
                        // read messageVM.getFileCommentMessageVisibility()
                        fileCommentMessageVisibility = messageVM.getFileCommentMessageVisibility();
                        // read messageVM.getImageViewLongPressListener()
                        messageLongPressListener = messageVM.getImageViewLongPressListener();
                        // read messageVM.onLinkClickListener
                        onLinkClickListener = messageVM.getOnLinkClickListener();
                    }


                    // read !messageVM.getFileCommentMessageVisibility()
                    fileCommentMessageVisibility1 = !fileCommentMessageVisibility;
                    // With no iMessage, both the content text and the timestamp stay null.
                    // fileCommentMessageVisibility1 is still computed even with a null VM, in
                    // which case it is true.
                    if(chatMessage != null) {
                        // read messageVM.iMessage.message
                        messageContent = chatMessage.getMessage();
                        // read messageVM.iMessage.readableTimestamp
                        messageTimeStamp = chatMessage.getReadableTimestamp();
                    }
            }
            // For example, if only 0x20 is dirty, the 0x41 test fails, this test passes, and only
            // the image URL is read and reloaded.
            if ((dirtyFlags & 0x61L) != 0) {

                        if(messageVM != null) {
                            // read messageVM.shareImageUrl
                            shareImageUrl = messageVM.getShareImageUrl();
                        }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                        if(messageVM != null) {
                            // read messageVM.reactions
                            reactions = messageVM.getReactions();
                        }
                // Runs even when reactions is null, so the observer always follows the VM's
                // current reactions object, or is removed.
                updateRegistration(2, reactions);


            }
            if ((dirtyFlags & 0x51L) != 0) {

                        if(messageVM != null) {
                            // read messageVM.isFileExits
                            messageFileExists = messageVM.isFileExits();
                        }
            }
            if ((dirtyFlags & 0x4bL) != 0) {

                        if(messageVM != null) {
                            // read messageVM.isMessageHighLightNeeded
                            messageHighLightNeeded1 = messageVM.isMessageHighLightNeeded();
                            // read messageVM.animatorListener
                            animatorListener = messageVM.getAnimatorListener();
                            // read messageVM.hightlightDrawble
                            hightlightDrawble = messageVM.getHightlightDrawble();
                            // read messageVM.messageHighlightDuration
                            messageHighlightDuration = messageVM.getMessageHighlightDuration();
                            // read messageVM.isMessageHighlight
                            messageHighlightObservable = messageVM.isMessageHighlight();
                        }
                // Re-points local id 1 at the current highlight observable. Without this, changes
                // to a replaced observable would be missed.
                updateRegistration(1, messageHighlightObservable);


                        // A missing observable leaves the highlight state false.
                        if (messageHighlightObservable != null) {
                            // read messageVM.isMessageHighlight.get()
                            messageHighlightBoolean = messageHighlightObservable.get();
                        }
                    // read messageVM.isMessageHighLightNeeded
                    messageHighLightNeeded = messageHighLightNeeded1;
            }
    }
    if ((dirtyFlags & 0x41L) != 0) {

        // The bubble and mboundView1 get opposite visibility flags, so exactly one of them is
        // visible.
        ChatBindingAdapters.setVisible(this.chatBubble, fileCommentMessageVisibility);
        ChatBindingAdapters.setLongPressListener(this.messageContainer, viewLongPressListener);
        ChatBindingAdapters.setMessageTag(this.messageContainer, messageVM, tagID);
        ChatBindingAdapters.setLongPressListener(this.selfMessageContainer, messageLongPressListener);
        this.replyParentBinding.setParentMessageVM(replyToMessageVM);
        // The same timestamp string is set on both mboundView1 and tvTimestamp.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageTimeStamp);
        ChatBindingAdapters.setVisible(this.mboundView1, fileCommentMessageVisibility1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageComment, messageContent);
        LinkBindingAdapters.setOnLinkClickListener(this.tvImageComment, onLinkClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, messageTimeStamp);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The same loader drawable is given for both drawable arguments, and it is looked up again
        // on every image rebind.
        ImageBindingAdapters.loadImage(this.ivImage, shareImageUrl, AppCompatResources.getDrawable(this.ivImage.getContext(), com.app.dream11Pro.R.drawable.chat_image_upload_loader), AppCompatResources.getDrawable(this.ivImage.getContext(), com.app.dream11Pro.R.drawable.chat_image_upload_loader), (int)DimensionUtils.dpToPx(getRoot().getContext(), 8.0F));
    }
    if ((dirtyFlags & 0x4bL) != 0) {

        // Every value read in the 0x4b group is passed together, so a change to the highlight flag
        // alone (0x2) still re-applies the full highlight setup.
        ChatBindingAdapters.setHighlight(this.messageContainer, getColorFromResource(this.messageContainer, 2131099702), getColorFromResource(this.messageContainer, 2131100729), messageHighlightDuration, messageHighLightNeeded, animatorListener, messageHighlightBoolean, hightlightDrawble);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        // The child receives the same reactions object that was registered under local id 2.
        this.reactionsBinding.setReactionsVM(reactions);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        this.selfMessageContainer.setClickable(messageFileExists);
    }
    // The children run after the parent has given them replyToMessageVM and reactions, so they
    // bind the values just set.
    executeBindingsOn(replyParentBinding);
    executeBindingsOn(reactionsBinding);
  }
}
