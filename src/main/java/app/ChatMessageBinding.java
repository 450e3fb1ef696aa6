/*
 * Binds one chat message row to its view model: setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads the view model, pushes values
 * into the avatar, sender name, timestamp, highlight, bottom padding and two included bindings,
 * then runs those included bindings. Bits 1 to 64 each mark one change source and bit 128 marks a
 * full refresh; a view group is refreshed only when its mask shares a bit with the pending flags.
 * Tapping the avatar reaches the message handler through onCallbackClick.
 */
package app;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import o.BindingAdapters;
import o.CallbackClickListener;
import o.CallbackResult;
import o.ContestCardBindingBase;
import o.ImageBindingAdapters;
import o.LayoutChatMessageReactionsBinding;
import o.ViewAttachedCallback;
import o.VisibilityBindingAdapters;

public class ChatMessageBinding extends ChatMessageBindingBase implements CallbackClickListener.Listener {
    /**
     * Nine views are mapped from the layout; the two included layouts fill slots 7 and 8 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's
     * invalidateAll. Bits: 1 view model replaced, 2 highlight flag, 4 reaction count, 8 reactions
     * object, 16, 32 and 64 single view-model properties, 128 full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created with source id 1 and attached to the avatar only on a full refresh; its clicks
     * arrive in onCallbackClick.
     */
    private final View.OnClickListener profileClickListener;
    private final ContestCardBindingBase contestCardBinding;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    @NonNull
    private final CustomTextView timestampView;
    private final FrameLayout messageFrame;
    private final LinearLayout messageContainer;

    static {
        // Reactions are included under view 3, the dynamic contest card under view 5.
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{8}, new int[]{2131558708});
        sIncludes.setIncludes(5, new String[]{"layout_chat_dynamic_contest_card"}, new int[]{7}, new int[]{2131558699});
        sViewsWithIds = null;
    }

    public ChatMessageBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the views into an array whose slots the private constructor unpacks
        // by fixed index.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2 and 4 go to the base class as the contest card container, avatar and
        // sender-name views; 4 is the number of observables this binding registers, matching local
        // ids 0 to 3.
        super(bindingComponent, root, 4, (LinearLayout) bindings[5], (CircularImageView) bindings[2], (CustomTextView) bindings[4]);
        // Clearing the tags removes the markers that were used to locate each view during mapping.
        this.contestCardContainer.setTag(null);
        this.profileImageView.setTag(null);
        this.messageContainer = (LinearLayout) bindings[0];
        this.messageContainer.setTag(null);
        this.messageFrame = (FrameLayout) bindings[1];
        this.messageFrame.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[8];
        // The included layouts are registered as contained bindings; their inputs are pushed from
        // executeBindings and they are executed at its end.
        setContainedBinding(this.reactionsBinding);
        this.contestCardBinding = (ContestCardBindingBase) bindings[7];
        setContainedBinding(this.contestCardBinding);
        this.timestampView = (CustomTextView) bindings[6];
        this.timestampView.setTag(null);
        this.senderNameView.setTag(null);
        setRootTag(root);
        this.profileClickListener = new CallbackClickListener(this, 1);
        // Schedules the first bind with the full-refresh bit before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits rather than adding to them, which is enough because
            // bit 128 is in every mask checked in executeBindings; the included bindings are
            // invalidated too so their own contents rebuild.
            this.mDirtyFlags = 128;
        }
        this.contestCardBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either included binding counts, so a caller waiting on this
            // row also waits for its children.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contestCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7, the view model, is accepted; false tells the caller the variable was
        // not handled.
        if (7 != variableId) {
            return false;
        }
        setVm((ChatMessageVM) variable);
        return true;
    }

    public void setVm(@Nullable ChatMessageVM vm) {
        // Registering under local id 0 makes property changes on the new view model arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, vm);
        this.chatMessageVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this row.
        this.contestCardBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 view model, 1 highlight flag, 2 reaction
        // count, 3 reactions object.
        switch (localFieldId) {
            case 0:
                return onChangeVm(fieldId);
            case 1:
                return onChangeHighlight(fieldId);
            case 2:
                return onChangeReactionCount(fieldId);
            case 3:
                return onChangeReactions(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(int fieldId) {
        // Field id 0 means the whole view model changed and maps to bit 1. Ids 57, 93 and 97 set
        // bits 16, 32 and 64, which by the masks in executeBindings refresh only the highlight,
        // the avatar visibility and the team-name styling respectively. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 97) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onChangeHighlight(int fieldId) {
        // Only a change to the observable value itself, field id 0, marks the highlight dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeReactionCount(int fieldId) {
        // Bit 4 is only in mask 141, so a new count redoes the bottom padding alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeReactions(int fieldId) {
        // Bit 8 is in masks 141 and 137, so a new reactions object redoes both the padding and the
        // reactions child.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change arriving while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.chatMessageVm;
        int tagId;
        float paddingBottom;
        DynamicChatContestCardVM chatDynamicContestCard;
        int profilePicVisibility;
        String senderName;
        IMessageViewTouchListener viewLongPressListener;
        ViewAttachedCallback<Boolean, CallbackResult> viewAttachedCallbackFun;
        ChatReactionsVM reactions;
        String readableTimestamp;
        boolean messageHighlight;
        Animator.AnimatorListener animatorListener;
        int hightlightDrawble;
        boolean showUserTeamName;
        boolean isMessageHighLightNeeded;
        String profilePicUrl;
        // Each group below computes its values only when its mask matches; otherwise the locals
        // take neutral defaults, which are not written to views because the same or narrower masks
        // guard the writes further down.
        if ((dirtyFlags & 255) != 0) {
            // Mask 129 is full refresh plus view model replaced: message, sender, timestamp,
            // listeners and contest card are read from the view model, and a null at any level
            // leaves everything below it null.
            if ((dirtyFlags & 129) != 0) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    tagId = chatMessageVM.getTagID();
                    chatDynamicContestCard = chatMessageVM.getChatDynamicContestCard();
                    iMessage = chatMessageVM.getIMessage();
                    viewLongPressListener = chatMessageVM.getViewLongPressListener();
                    viewAttachedCallbackFun = chatMessageVM.getViewAttachedCallbackFun();
                } else {
                    tagId = 0;
                    chatDynamicContestCard = null;
                    iMessage = null;
                    viewLongPressListener = null;
                    viewAttachedCallbackFun = null;
                }
                IChatUser sender;
                if (iMessage != null) {
                    sender = iMessage.getSender();
                    readableTimestamp = iMessage.getReadableTimestamp();
                    senderName = iMessage.getSenderName();
                } else {
                    senderName = null;
                    sender = null;
                    readableTimestamp = null;
                }
                if (sender != null) {
                    profilePicUrl = sender.getProfilePicUrl();
                } else {
                    profilePicUrl = null;
                }
            } else {
                tagId = 0;
                chatDynamicContestCard = null;
                senderName = null;
                viewLongPressListener = null;
                viewAttachedCallbackFun = null;
                profilePicUrl = null;
                readableTimestamp = null;
            }
            // Mask 147 covers full refresh, view model, highlight flag and bit 16; the
            // ObservableBoolean is re-registered under local id 1 on each pass, so a replaced flag
            // object is the one observed.
            if ((dirtyFlags & 147) != 0) {
                ObservableBoolean isMessageHighlight;
                if (chatMessageVM != null) {
                    isMessageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    isMessageHighlight = chatMessageVM.isMessageHighlight();
                    hightlightDrawble = chatMessageVM.getHightlightDrawble();
                } else {
                    isMessageHighlight = null;
                    isMessageHighLightNeeded = false;
                    animatorListener = null;
                    hightlightDrawble = 0;
                }
                updateRegistration(1, isMessageHighlight);
                if (isMessageHighlight != null) {
                    messageHighlight = isMessageHighlight.get();
                } else {
                    messageHighlight = false;
                }
            } else {
                messageHighlight = false;
                isMessageHighLightNeeded = false;
                animatorListener = null;
                hightlightDrawble = 0;
            }
            // Mask 193 adds bit 64 to full refresh and view model; with no view model the team
            // name is not shown.
            showUserTeamName = (dirtyFlags & 193) != 0 && chatMessageVM != null ? chatMessageVM.getShowUserTeamName() : false;
            long profilePicFlags = dirtyFlags & 161;
            if (profilePicFlags != 0) {
                boolean showProfilePic = chatMessageVM != null ? chatMessageVM.getShowProfilePic() : false;
                if (profilePicFlags != 0) {
                    dirtyFlags |= showProfilePic ? 2048 : 1024;
                }
                // View.INVISIBLE keeps the avatar's space when the picture is hidden
                // instead of collapsing the row.
                profilePicVisibility = showProfilePic ? View.VISIBLE : View.INVISIBLE;
            } else {
                profilePicVisibility = 0;
            }
            // Mask 141 adds the count bit 4 and the reactions bit 8; both the reactions object and
            // its count observable are re-registered so a new object or count reaches
            // onFieldChange.
            long reactionFlags = dirtyFlags & 141;
            if (reactionFlags != 0) {
                if (chatMessageVM != null) {
                    reactions = chatMessageVM.getReactions();
                } else {
                    reactions = null;
                }
                updateRegistration(3, reactions);
                ObservableField<Integer> count;
                if (reactions != null) {
                    count = reactions.getCount();
                } else {
                    count = null;
                }
                updateRegistration(2, count);
                // safeUnbox turns a null count into 0, so a missing count means no reactions: a
                // count of 3 picks the first dimension resource for the frame's bottom padding,
                // and 0 or null picks the second.
                boolean hasReactions = ViewDataBinding.safeUnbox(count != null ? count.get() : null) > 0;
                if (reactionFlags != 0) {
                    dirtyFlags |= hasReactions ? 512 : 256;
                }
                paddingBottom = this.messageFrame.getResources().getDimension(hasReactions ? 2131165385 : 2131165377);
            } else {
                paddingBottom = 0.0f;
                reactions = null;
            }
        } else {
            tagId = 0;
            paddingBottom = 0.0f;
            chatDynamicContestCard = null;
            profilePicVisibility = 0;
            senderName = null;
            viewLongPressListener = null;
            viewAttachedCallbackFun = null;
            reactions = null;
            readableTimestamp = null;
            messageHighlight = false;
            animatorListener = null;
            hightlightDrawble = 0;
            showUserTeamName = false;
            isMessageHighLightNeeded = false;
            profilePicUrl = null;
        }
        // Only a full refresh attaches the click listener, since the listener object never
        // changes.
        if ((dirtyFlags & 128) != 0) {
            this.profileImageView.setOnClickListener(this.profileClickListener);
        }
        if ((dirtyFlags & 161) != 0) {
            VisibilityBindingAdapters.setVisibility(this.profileImageView, profilePicVisibility);
        }
        if ((dirtyFlags & 129) != 0) {
            // The default profile drawable fills both drawable arguments of the image adapter.
            ImageBindingAdapters.loadImage(this.profileImageView, profilePicUrl,
                    AppCompatResources.getDrawable(this.profileImageView.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(this.profileImageView.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            BindingAdapters.setLongPressListener(this.messageContainer, viewLongPressListener);
            BindingAdapters.setMessageTag(this.messageContainer, chatMessageVM, tagId);
            BindingAdapters.setViewAttachedCallback(this.messageContainer, viewAttachedCallbackFun, null);
            // The contest card child gets its view model here and binds it when executeBindingsOn
            // runs at the end.
            this.contestCardBinding.setViewModel(chatDynamicContestCard);
            TextViewBindingAdapter.setText(this.timestampView, readableTimestamp);
            TextViewBindingAdapter.setText(this.senderNameView, senderName);
        }
        if ((147 & dirtyFlags) != 0) {
            LinearLayout layout = this.messageContainer;
            // Two colors read from resources are passed with the highlight state; a change to the
            // highlight flag or bit 16 reruns this call without touching the rest of the row.
            BindingAdapters.setMessageHighlight(layout, getColorFromResource(layout, 2131099702),
                    getColorFromResource(this.messageContainer, 2131100729), 5000L, isMessageHighLightNeeded, animatorListener,
                    messageHighlight, hightlightDrawble);
        }
        if ((dirtyFlags & 141) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.messageFrame, paddingBottom);
        }
        if ((137 & dirtyFlags) != 0) {
            // Mask 137 leaves out the count bit, so a count change alone does not push the
            // reactions object again.
            this.reactionsBinding.setReactions(reactions);
        }
        if ((dirtyFlags & 193) != 0) {
            BindingAdapters.setShowUserTeamName(this.senderNameView, Boolean.valueOf(showUserTeamName));
        }
        // The children run after their inputs were set above, so they bind this pass's contest
        // card and reactions.
        executeBindingsOn(this.contestCardBinding);
        executeBindingsOn(this.reactionsBinding);
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Each link from view model to handler to message may be null, and any null ends the call
        // without a profile request.
        ChatMessageVM chatMessageVM = this.chatMessageVm;
        if (chatMessageVM != null) {
            IMessageHandler messageHandler = chatMessageVM.getMessageHandler();
            if (messageHandler != null) {
                IMessage iMessage = chatMessageVM.getIMessage();
                if (iMessage != null) {
                    messageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
                }
            }
        }
    }
}
