/*
 * Binds one chat message row: a ChatMessageVM supplies text, timestamps, sender, avatar, shared
 * image, highlight state and reactions, and two included bindings render the replied-to message
 * and the reactions strip. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the view model
 * once, and updates only the views whose mask matches. Observables read during binding are
 * re-registered on each pass, so their changes come back through onFieldChange. Tapping the avatar
 * reaches the message handler through onCallbackClick.
 */
package app;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import o.BindingAdapters;
import o.CallbackClickListener;
import o.ImageBindingAdapters;
import o.LayoutChatMessageReactionsBinding;
import o.ReplyMessageBaseBinding;
import o.VisibilityBindingAdapters;

public class OtherChatMessageBindingImpl extends OtherChatMessageBinding implements CallbackClickListener.Listener {

    /**
     * Thirteen binding slots; the static block marks two of them as included layouts, whose
     * bindings mapBindings creates in place of plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout imageContainer;
    private final View.OnClickListener mCallback50;
    private final ReplyMessageBaseBinding replyView;
    private final LayoutChatMessageReactionsBinding reactionsView;
    /**
     * Bits: 1 highlight flag, 2 reaction count, 4 reactions object, 8 view model, 0x10 to 0x80
     * four view-model properties, 0x100 full invalidation; always read and written under the lock
     * on this.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout messageContainer;
    private final CustomTextView bubbleTimestampText;

    static {
        // The layout in slot 3 includes the reactions layout, whose binding lands in slot 12; the
        // layout in slot 5 includes the reply layout, whose binding lands in slot 11.
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{12}, new int[]{2131558708});
        sIncludes.setIncludes(5, new String[]{"layout_reply_parent_message_other_message_view"}, new int[]{11},
                new int[]{2131558734});
        sViewsWithIds = null;
    }

    public OtherChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views and included bindings indexed
        // by slot, which the private constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OtherChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches registration slots 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4, (ChatBubbleLayout) bindings[8], (CircularImageView) bindings[2], (ImageView) bindings[6],
                (LinearLayout) bindings[3], (LinkableCustomTextView) bindings[9], (CustomTextView) bindings[10], (CustomTextView) bindings[4]);
        // Clears the layout tags that mapBindings matched on; only the root is tagged again, by
        // setRootTag, pointing back to this binding.
        this.fileCommentView.setTag(null);
        this.avatarView.setTag(null);
        this.sharedImageView.setTag(null);
        this.imageLayout.setTag(null);
        this.messageContainer = (LinearLayout) bindings[0];
        this.messageContainer.setTag(null);
        this.imageContainer = (FrameLayout) bindings[1];
        this.imageContainer.setTag(null);
        this.reactionsView = (LayoutChatMessageReactionsBinding) bindings[12];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.reactionsView);
        ((LinearLayout) bindings[5]).setTag(null);
        this.replyView = (ReplyMessageBaseBinding) bindings[11];
        setContainedBinding(this.replyView);
        this.bubbleTimestampText = (CustomTextView) bindings[7];
        this.bubbleTimestampText.setTag(null);
        this.messageText.setTag(null);
        this.timestampText.setTag(null);
        this.senderNameText.setTag(null);
        setRootTag(root);
        // Id 1 is handed back to onCallbackClick; the listener is attached to the avatar in
        // executeBindings.
        this.mCallback50 = new CallbackClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask in executeBindings, so one bit forces a full refresh; plain
            // assignment is enough because it already covers any other pending bits.
            this.dirtyFlags = 256L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated separately.
        this.replyView.invalidateAll();
        this.reactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding or either included binding still has unbound changes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.replyView.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7, the message view model, is handled; any other id returns false to
        // report that nothing was applied.
        if (7 != variableId) {
            return false;
        }
        setMessageVM((ChatMessageVM) variable);
        return true;
    }

    public void setMessageVM(ChatMessageVM messageVM) {
        // Registration slot 3 moves the property listener from the old view model to the new one,
        // so its property changes reach onMessageChanged.
        updateRegistration(3, messageVM);
        this.messageVM = messageVM;
        synchronized (this) {
            // Bit 8 is in every mask except the avatar click one, so a new view model rebinds
            // every view it feeds.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        this.replyView.setLifecycleOwner(lifecycleOwner);
        this.reactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots: 0 highlight flag, 1 reaction count, 2
        // reactions, 3 view model.
        switch (localFieldId) {
            case 0:
                return onHighlightChanged(fieldId);
            case 1:
                return onCountChanged(fieldId);
            case 2:
                return onReactionsChanged(fieldId);
            case 3:
                return onMessageChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onHighlightChanged(int fieldId) {
        // Field id 0 means the observable itself changed; other ids return false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onCountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    // Maps property ids of the message view model to their dirty-flag bits
    private boolean onMessageChanged(int fieldId) {
        // Example: property 93 sets 0x20, which only the avatar mask 0x128 contains, so only the
        // avatar visibility is recomputed and written.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId != 90) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageVM messageVM = this.messageVM;
        float bottomPadding = 0.0F;
        String noImageUrl = null;
        long messageHighlightDuration;
        LinkableCustomTextView.LinkClickListener onLinkClickListener;
        String senderName;
        String shareImageUrl;
        IMessageViewTouchListener imageViewLongPressListener;
        IMessageViewTouchListener viewLongPressListener;
        ReplyToMessageVM parentMessageVM;
        String readableTimestamp;
        String message;
        Animator.AnimatorListener animatorListener;
        String profilePicUrl;
        ChatReactionsVM reactions;
        int avatarVisibility;
        boolean fileCommentMessageVisibility;
        boolean showUserTeamName;
        int hightlightDrawble;
        boolean highlighted;
        boolean timestampVisible;
        int tagID;
        boolean messageHighLightNeeded;
        // 0x1ff covers every bit this binding sets; when none is set, all locals keep their
        // defaults and no block below matches.
        if ((0x1ffL & flags) != 0L) {
            // 0x108, a new view model or full invalidation, re-reads message text, sender,
            // timestamp, listeners, tag and reply model.
            if ((flags & 0x108L) != 0L) {
                IMessage iMessage;
                // A null view model or message yields null text and false or zero flags, so the
                // views are cleared rather than left showing an older message.
                if (messageVM != null) {
                    iMessage = messageVM.getIMessage();
                    imageViewLongPressListener = messageVM.getImageViewLongPressListener();
                    onLinkClickListener = messageVM.getOnLinkClickListener();
                    tagID = messageVM.getTagID();
                    parentMessageVM = messageVM.getParentMessageVM();
                    viewLongPressListener = messageVM.getViewLongPressListener();
                    fileCommentMessageVisibility = messageVM.getFileCommentMessageVisibility();
                } else {
                    iMessage = null;
                    imageViewLongPressListener = null;
                    onLinkClickListener = null;
                    parentMessageVM = null;
                    viewLongPressListener = null;
                    tagID = 0;
                    fileCommentMessageVisibility = false;
                }
                IChatUser sender;
                if (iMessage != null) {
                    sender = iMessage.getSender();
                    message = iMessage.getMessage();
                    senderName = iMessage.getSenderName();
                    readableTimestamp = iMessage.getReadableTimestamp();
                } else {
                    readableTimestamp = null;
                    sender = null;
                    message = null;
                    senderName = null;
                }
                // Example: a file-comment message (visibility true) hides the bubble timestamp,
                // while any other message shows it.
                timestampVisible = !fileCommentMessageVisibility;
                profilePicUrl = sender != null ? sender.getProfilePicUrl() : null;
            } else {
                readableTimestamp = null;
                imageViewLongPressListener = null;
                onLinkClickListener = null;
                parentMessageVM = null;
                viewLongPressListener = null;
                profilePicUrl = null;
                message = null;
                senderName = null;
                tagID = 0;
                fileCommentMessageVisibility = false;
                timestampVisible = false;
            }
            // 0x119 adds the highlight flag (bit 1) and property 57 (0x10) to the view-model and
            // invalidation bits.
            if ((flags & 0x119L) != 0L) {
                androidx.databinding.ObservableBoolean messageHighlight;
                if (messageVM != null) {
                    messageHighlight = messageVM.isMessageHighlight();
                    hightlightDrawble = messageVM.getHightlightDrawble();
                    messageHighlightDuration = messageVM.getMessageHighlightDuration();
                    messageHighLightNeeded = messageVM.isMessageHighLightNeeded();
                    animatorListener = messageVM.getAnimatorListener();
                } else {
                    messageHighlightDuration = 0L;
                    messageHighlight = null;
                    animatorListener = null;
                    hightlightDrawble = 0;
                    messageHighLightNeeded = false;
                }
                // Re-registering slot 0 on each pass follows the current ObservableBoolean, so
                // toggling it sets bit 1 and reruns only the highlight work; a null highlight is
                // unregistered and counts as false.
                updateRegistration(0, messageHighlight);
                highlighted = messageHighlight != null ? messageHighlight.get() : false;
            } else {
                messageHighlightDuration = 0L;
                animatorListener = null;
                highlighted = false;
                hightlightDrawble = 0;
                messageHighLightNeeded = false;
            }
            // 0x128 means property 93, a new view model or full invalidation, and recomputes
            // avatar visibility.
            long profileFlags = flags & 0x128L;
            if (profileFlags != 0L) {
                boolean showProfilePic;
                if (messageVM != null) {
                    showProfilePic = messageVM.getShowProfilePic();
                } else {
                    showProfilePic = false;
                }
                if (profileFlags != 0L) {
                    flags |= showProfilePic ? 4096L : 2048L;
                }
                if (!showProfilePic) {
                    // INVISIBLE rather than GONE keeps the avatar's space, so bubbles stay
                    // aligned whether or not a picture shows.
                    avatarVisibility = View.INVISIBLE;
                } else {
                    avatarVisibility = View.VISIBLE;
                }
            } else {
                avatarVisibility = 0;
            }
            // 0x10e means the reactions or their count changed, or a new view model; both
            // observables are re-registered, so either one firing reruns this block.
            long reactionFlags = flags & 0x10eL;
            if (reactionFlags != 0L) {
                if (messageVM != null) {
                    reactions = messageVM.getReactions();
                } else {
                    reactions = null;
                }
                updateRegistration(2, reactions);
                androidx.databinding.ObservableField<Integer> count;
                if (reactions != null) {
                    count = reactions.getCount();
                } else {
                    count = null;
                }
                int hasReactions = 1;
                updateRegistration(1, count);
                // safeUnbox turns a null count into 0. Example: a count of 3 gives hasReactions 1
                // and the first padding dimension, while a count of 0 or null gives the second.
                if (androidx.databinding.ViewDataBinding.safeUnbox(count != null ? count.get() : null) <= 0) {
                    hasReactions = 0;
                }
                if (reactionFlags != 0L) {
                    flags |= hasReactions != 0 ? 1024L : 512L;
                }
                bottomPadding = this.imageContainer.getResources().getDimension(hasReactions != 0 ? 2131165385 : 2131165377);
            } else {
                reactions = null;
            }
            // Sender-name visibility is read only under its mask 0x148 (property 97), and the
            // shared image URL only under 0x188 (property 90); otherwise they stay false and null.
            showUserTeamName = (flags & 0x148L) != 0L && messageVM != null ? messageVM.getShowUserTeamName() : false;
            shareImageUrl = (flags & 0x188L) != 0L && messageVM != null ? messageVM.getShareImageUrl() : noImageUrl;
        } else {
            messageHighlightDuration = 0L;
            onLinkClickListener = null;
            senderName = null;
            shareImageUrl = null;
            imageViewLongPressListener = null;
            viewLongPressListener = null;
            parentMessageVM = null;
            readableTimestamp = null;
            message = null;
            animatorListener = null;
            profilePicUrl = null;
            reactions = null;
            avatarVisibility = 0;
            fileCommentMessageVisibility = false;
            showUserTeamName = false;
            bottomPadding = 0.0F;
            hightlightDrawble = 0;
            highlighted = false;
            timestampVisible = false;
            tagID = 0;
            messageHighLightNeeded = false;
        }
        // Each block below writes only the values its own mask recomputed; values outside a
        // matching mask still hold defaults and are not written.
        if ((flags & 0x108L) != 0L) {
            BindingAdapters.setVisible(this.fileCommentView, Boolean.valueOf(fileCommentMessageVisibility));
            ImageBindingAdapters.loadImage(this.avatarView, profilePicUrl,
                    AppCompatResources.getDrawable(this.avatarView.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(this.avatarView.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            BindingAdapters.setLongPressListener(this.imageLayout, imageViewLongPressListener);
            BindingAdapters.setLongPressListener(this.messageContainer, viewLongPressListener);
            BindingAdapters.setMessageTag(this.messageContainer, messageVM, tagID);
            this.replyView.setViewModel(parentMessageVM);
            // The same readable timestamp feeds both the bubble timestamp and timestampText; only
            // the bubble one has its visibility bound here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bubbleTimestampText, readableTimestamp);
            BindingAdapters.setVisible(this.bubbleTimestampText, Boolean.valueOf(timestampVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
            BindingAdapters.setOnLinkClickListener(this.messageText, onLinkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, readableTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, senderName);
        }
        if ((flags & 0x100L) != 0L) {
            // The click listener never changes, so it is attached only on full invalidation
            // (0x100), not on each change of view model.
            this.avatarView.setOnClickListener(this.mCallback50);
        }
        if ((flags & 0x128L) != 0L) {
            VisibilityBindingAdapters.setVisibility(this.avatarView, avatarVisibility);
        }
        if ((flags & 0x188L) != 0L) {
            // 8 dp is converted to pixels using the root view's context before it is passed to
            // loadImage.
            ImageBindingAdapters.loadImage(this.sharedImageView, shareImageUrl,
                    AppCompatResources.getDrawable(this.sharedImageView.getContext(),
                    com.app.dream11Pro.R.drawable.chat_image_upload_loader),
                    AppCompatResources.getDrawable(this.sharedImageView.getContext(),
                    com.app.dream11Pro.R.drawable.chat_image_upload_loader),
                    false, (int) common.ViewExtensionsKt.dpToPx(getRoot().getContext(), 8.0F), null, null);
        }
        if ((flags & 0x119L) != 0L) {
            LinearLayout layout = this.messageContainer;
            // Both highlight colors are resolved from color resources on each pass, then passed
            // with duration, need flag, listener, current state and drawable.
            BindingAdapters.setMessageHighlight(layout, getColorFromResource(layout, 2131099702),
                    getColorFromResource(this.messageContainer, 2131100729), messageHighlightDuration, messageHighLightNeeded,
                    animatorListener, highlighted, hightlightDrawble);
        }
        if ((flags & 0x10eL) != 0L) {
            // The bottom padding switches between two dimensions according to whether the reaction
            // count is above zero.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.imageContainer, bottomPadding);
        }
        // 0x10c leaves out count bit 2, so a count change alone updates the padding without
        // pushing the same reactions object again.
        if ((flags & 0x10cL) != 0L) {
            this.reactionsView.setReactions(reactions);
        }
        if ((flags & 0x148L) != 0L) {
            BindingAdapters.setVisible(this.senderNameText, Boolean.valueOf(showUserTeamName));
        }
        // Included bindings run after this pass has pushed the new reply and reactions models to
        // them, so they bind the fresh values.
        executeBindingsOn(this.replyView);
        executeBindingsOn(this.reactionsView);
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        ChatMessageVM messageVM = this.messageVM;
        if (messageVM != null) {
            IMessageHandler messageHandler = messageVM.getMessageHandler();
            if (messageHandler != null) {
                IMessage iMessage = messageVM.getIMessage();
                if (iMessage != null) {
                    messageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
                }
            }
        }
    }
}
