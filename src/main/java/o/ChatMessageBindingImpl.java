/*
 * Binds one chat message row to a ChatMessageVM and keeps it in step with later changes.
 * setChatMessage or a change to a watched observable sets bits in mDirtyFlags, requestRebind
 * schedules executeBindings, and executeBindings reads only the values whose bits are set. It
 * pushes them into the profile image, message, timestamp and sender texts, the row highlight and
 * the bottom padding. Two included layouts, the replied-to parent message and the reactions strip,
 * are child bindings: this class passes them their view models and lifecycle owner, invalidates
 * them and runs their bindings after its own. Observables sit in five local slots (0 view model, 1
 * message, 2 highlight flag, 3 reaction count, 4 reactions), and onFieldChange maps each slot to a
 * flag bit.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements BindingClickListener.Listener so that the profile image's click listener calls back
 * into onBindingClick on this binding.
 */
public class ChatMessageBindingImpl extends ChatMessageBaseBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView1;
    @Nullable
    private final LayoutChatMessageReactionsBinding mboundView91;
    @Nullable
    private final View.OnClickListener mLivereloadVal1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits of pending work: 0x1 view model replaced, 0x2 message, 0x4 highlight value, 0x8
     * reaction count, 0x10 reactions object, 0x20/0x40/0x80 one view-model property each, 0x100
     * full rebind. Every read and write holds this object's lock.
     */
    private long mDirtyFlags;

    static {
        // mapBindings fills 11 slots; view slot 3 hosts the reactions layout as slot 9, and view
        // slot 5 hosts the parent-message layout as slot 8, each with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{9}, new int[]{2131558708});
        sIncludes.setIncludes(5, new String[]{"layout_reply_parent_message_other_message_view"}, new int[]{8}, new int[]{2131558734});
        // The message layout view has an id but no expressions, so it gets its own slot, 10, in
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_message, 10);
    }

    public ChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 2, 3, 7, 6 and 4 become the base class's named views; the local field count of
        // 5 matches the five registration slots handled in onFieldChange.
        super(bindingComponent, root, 5, (ReplyMessageBaseBinding) bindings[8], (CircularImageView) bindings[2], (LinearLayout) bindings[3], (LinkableCustomTextView) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[4]);
        // -1 marks everything dirty only until invalidateAll, at the end of this constructor,
        // resets the flags to the full-rebind bit.
        mDirtyFlags = -1L;
        // Registering the included bindings as contained ties them to this binding's rebinds.
        setContainedBinding(this.replyParentBinding);
        // Clears the tags mapBindings used to find these views, so the markers do not remain on
        // the views.
        this.profileImage.setTag(null);
        this.chatMessageLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView91 = (LayoutChatMessageReactionsBinding) bindings[9];
        setContainedBinding(this.mboundView91);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]).setTag(null);
        this.messageText.setTag(null);
        this.messageTimestamp.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Built once with source id 1, so full rebinds attach the same listener instance again.
        this.mLivereloadVal1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x100 is part of every mask in executeBindings, so the
            // next pass runs every block, including the click-listener block that only this bit
            // reaches.
            mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, because this binding's flags don't cover their own
        // views.
        replyParentBinding.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either child still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyParentBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (7 == variableId) {
            setChatMessage((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatMessage(@Nullable ChatMessageVM chatMessage) {
        // Moves slot 0's observation from the previous view model to this one, so the new one's
        // property changes arrive as localFieldId 0.
        updateRegistration(0, chatMessage);
        // Stored in viewModel, the field both executeBindings and onBindingClick read.
        this.viewModel = chatMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 7 to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner so their LiveData-driven updates follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyParentBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for changes that set a dirty bit; unknown slots or fields return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChatMessageFieldChanged(fieldId);
            case 1:
                return onIMessageChanged(fieldId);
            case 2:
                return onMessageHighlightChanged(fieldId);
            case 3:
                return onCountChanged(fieldId);
            case 4:
                return onReactionsChanged(fieldId);
        }
        return false;
    }

    private boolean onChatMessageFieldChanged(int fieldId) {
        // Field 0 is the catch-all notification, so it is treated the same as replacing the view
        // model (bit 0x1).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onIMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageHighlightChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that comes in while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long messageHighlightDuration = 0;
        String senderProfilePic = null;
        String messageText = null;
        Integer countValue = null;
        boolean messageHighlightValue = false;
        Animator.AnimatorListener messageHighlightCallback = null;
        IMessage iMessage = null;
        IChatUser sender = null;
        int tagID = 0;
        androidx.databinding.ObservableBoolean messageHighlight = null;
        ReplyToMessageVM parentMessage = null;
        boolean showUserTeamName = false;
        String senderName = null;
        boolean showProfilePic = false;
        boolean messageHighlightNeeded = false;
        ChatMessageVM chatMessage = this.viewModel;
        int highlightDrawable = 0;
        int profilePicVisibility = 0;
        String timestamp = null;
        IMessageViewTouchListener messageViewTouchListener = null;
        ChatReactionsVM reactionsVM = null;
        float paddingBottom = 0f;
        boolean hasReactions = false;
        androidx.databinding.ObservableField<Integer> count = null;
        LinkableCustomTextView.LinkClickListener onClickCallback = null;
        // 0x1fd holds every bit except 0x2, so a message-only change reads no values here.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Message, sender, timestamp and listener values are read on view-model replacement or
            // full rebind; each step of the chain skips on null, leaving the defaults (null texts,
            // tag 0).
            if ((dirtyFlags & 0x101L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.tagID
                    tagID = chatMessage.getTagID();
                    // read chatMessage.iMessage
                    iMessage = chatMessage.getIMessage();
                    // read chatMessage.parentMessageVM
                    parentMessage = chatMessage.getParentMessageVM();
                    // read chatMessage.viewLongPressListener
                    messageViewTouchListener = chatMessage.getViewLongPressListener();
                    // read chatMessage.onLinkClickListener
                    onClickCallback = chatMessage.getOnLinkClickListener();
                }

                if (iMessage != null) {
                    // read chatMessage.iMessage.sender
                    sender = iMessage.getSender();
                    // read chatMessage.iMessage.message
                    messageText = iMessage.getMessage();
                    // read chatMessage.iMessage.readableTimestamp
                    timestamp = iMessage.getReadableTimestamp();
                    // read chatMessage.iMessage.senderName
                    senderName = iMessage.getSenderName();
                }

                if (sender != null) {
                    // read chatMessage.iMessage.sender.profilePicUrl
                    senderProfilePic = sender.getProfilePicUrl();
                }
            }
            // Highlight values are read when the view model, its field 57 or the highlight
            // observable changed.
            if ((dirtyFlags & 0x125L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.messageHighLightNeeded
                    messageHighlightNeeded = chatMessage.isMessageHighLightNeeded();
                    // read chatMessage.animatorListener
                    messageHighlightCallback = chatMessage.getAnimatorListener();
                    // read chatMessage.messageHighlight
                    messageHighlight = chatMessage.isMessageHighlight();
                    // read chatMessage.hightlightDrawble
                    highlightDrawable = chatMessage.getHightlightDrawble();
                    // read chatMessage.messageHighlightDuration
                    messageHighlightDuration = chatMessage.getMessageHighlightDuration();
                }
                // Re-registers slot 2 on the current highlight observable, so a change to it later
                // sets 0x4; a null unregisters the slot.
                updateRegistration(2, messageHighlight);

                if (messageHighlight != null) {
                    // read chatMessage.messageHighlight.get()
                    messageHighlightValue = messageHighlight.get();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.showUserTeamName
                    showUserTeamName = chatMessage.getShowUserTeamName();
                }
            }
            // INVISIBLE rather than GONE keeps the picture's space, so rows with and without a
            // picture stay aligned.
            if ((dirtyFlags & 0x141L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.showProfilePic
                    showProfilePic = chatMessage.getShowProfilePic();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (showProfilePic) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read showProfilePic ? View.VISIBLE : View.INVISIBLE
                profilePicVisibility = (showProfilePic) ? View.VISIBLE : View.INVISIBLE;
            }
            // Reactions object and count are re-registered on slots 4 and 3 in that order, since
            // the count can only be found through the reactions object. For example, a null count
            // gives safeUnbox 0 and the no-reactions bottom padding, while a count of 3 picks the
            // reactions padding.
            if ((dirtyFlags & 0x119L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.reactions
                    reactionsVM = chatMessage.getReactions();
                }
                updateRegistration(4, reactionsVM);

                if (reactionsVM != null) {
                    // read chatMessage.reactions.count
                    count = reactionsVM.getCount();
                }
                updateRegistration(3, count);

                if (count != null) {
                    // read chatMessage.reactions.count.get()
                    countValue = count.get();
                }

                // read safeUnbox(chatMessage.reactions.count.get()) > 0
                hasReactions = androidx.databinding.ViewDataBinding.safeUnbox(countValue) > 0;
                if ((dirtyFlags & 0x119L) != 0) {
                    if (hasReactions) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // bottom padding depends on whether the message has reactions
                paddingBottom = mboundView1.getResources().getDimension(hasReactions ? 2131165385 : 2131165377);
            }
        }
        // The reply child, profile image, long-press listener, message tag and three texts are
        // written only on view-model replacement or full rebind, matching the reads above.
        if ((dirtyFlags & 0x101L) != 0) {

            this.replyParentBinding.setViewModel(parentMessage);
            // The same default drawable serves as placeholder and as error image, so a null or
            // failing picture URL shows it.
            ImageBindingAdapters.loadImage(this.profileImage, senderProfilePic, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            BindingAdapters.setLongPressListener(this.mboundView0, messageViewTouchListener);
            BindingAdapters.setMessageTag(this.mboundView0, chatMessage, tagID);
            TextViewBindingAdapter.setText(this.messageText, messageText);
            BindingAdapters.setOnLinkClickListener(this.messageText, onClickCallback);
            TextViewBindingAdapter.setText(this.messageTimestamp, timestamp);
            TextViewBindingAdapter.setText(this.secondaryText, senderName);
        }
        // The click listener is attached only on the full-rebind bit, since it never changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.profileImage.setOnClickListener(mLivereloadVal1);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            VisibilityBindingAdapters.setVisibility(this.profileImage, profilePicVisibility);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            // Two color resources, the view model's duration and its flags go to one adapter,
            // which gets the highlight value read from slot 2.
            BindingAdapters.setMessageHighlight(this.mboundView0, getColorFromResource(mboundView0, 2131099702), getColorFromResource(mboundView0, 2131100729), messageHighlightDuration, messageHighlightNeeded, messageHighlightCallback, messageHighlightValue, highlightDrawable);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.mboundView1, paddingBottom);
        }
        // 0x111 leaves out the count bit 0x8: the reactions child gets a new view model only when
        // the reactions object changes, while a count change only redoes the padding.
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView91.setReactions(reactionsVM);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapters.setShowUserTeamName(this.secondaryText, showUserTeamName);
        }
        // The children run after this binding has passed them their view models, so they bind the
        // new values in the same pass.
        executeBindingsOn(replyParentBinding);
        executeBindingsOn(mboundView91);
    }

    // profile picture click: asks the message handler to open the sender's profile
    @Override
    public final void onBindingClick(int sourceId, View view) {
        // The view model is read at click time, and sourceId is ignored because only one listener
        // uses this callback; if the view model, its handler or its message is null, the click
        // does nothing.
        ChatMessageVM chatMessage = this.viewModel;
        if (chatMessage != null) {
            IMessageHandler messageHandler = chatMessage.getMessageHandler();
            if (messageHandler != null) {
                IMessage message = chatMessage.getIMessage();
                if (message != null) {
                    messageHandler.onUserProfileRequested(message.getSenderId(), message.getSenderTeamName());
                }
            }
        }
    }
}
