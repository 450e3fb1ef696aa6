/*
 * Binds one chat message row, which holds a GIF player and a reactions strip, to a ChatMessageVM.
 * Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, updates only the views whose mask they
 * hit, and then flushes the two included bindings. Bit 0x1 marks a new view model, 0x2 the
 * highlight flag, 0x4 the reaction count, 0x8 the reactions object, 0x10 to 0x40 single view-model
 * property changes, and 0x80 a full invalidation that every mask includes. Tapping the profile
 * image passes the sender to the view model's message handler.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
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
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatMessageItemBinding extends ChatGifMessageBaseBinding implements ClickCallback.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener clickListener;
    private final LinearLayout messageLayout;
    private final FrameLayout messageContainer;
    private final CustomTextView messageTimestamp;
    private final LayoutChatMessageReactionsBinding reactionsLayout;
    private final LayoutGifPlayerBinding gifPlayer;
    private long dirtyFlags;
    static {
        // Slot 3 of the mapped views receives the reactions include at slot 8, and slot 5 receives
        // the GIF player include at slot 7; the integers are layout resource ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{8}, new int[]{2131558708});
        sIncludes.setIncludes(5, new String[]{"layout_gif_player"}, new int[]{7}, new int[]{2131558719});
        // Null means no views are looked up by id alone.
        sViewsWithIds = null;
    }

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array, and the private constructor casts its entries into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: the view model, its highlight flag, the reaction count
        // and the reactions object, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4,
                (LinearLayout) bindings[5],
                (CircularImageView) bindings[2],
                (CustomTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.gifContainer.setTag(null);
        this.profileImage.setTag(null);
        messageLayout = (LinearLayout) bindings[0];
        messageLayout.setTag(null);
        messageContainer = (FrameLayout) bindings[1];
        messageContainer.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.reactionsLayout = (LayoutChatMessageReactionsBinding) bindings[8];
        // setContainedBinding attaches each included binding to this one as its parent.
        setContainedBinding(this.reactionsLayout);
        this.gifPlayer = (LayoutGifPlayerBinding) bindings[7];
        setContainedBinding(this.gifPlayer);
        this.messageTimestamp = (CustomTextView) bindings[6];
        this.messageTimestamp.setTag(null);
        this.senderNameText.setTag(null);
        setRootTag(root);

        // A single callback with id 1; onClick ignores the id because the profile image is its
        // only user.
        clickListener = new ClickCallback(this, 1);
        // Sets the full-invalidation bit so the first pass binds every view, including the click
        // listener, which only 0x80 attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so plain assignment instead of OR
            // loses nothing: any finer bits are already covered.
            dirtyFlags = 128;
        }
        // The children are invalidated too, so executeBindingsOn at the end of the pass rebinds
        // them fully.
        gifPlayer.invalidateAll();
        reactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // clear.
        if (gifPlayer.hasPendingBindings()) {
            return true;
        }
        if (reactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, which tells the caller the
        // value was not applied.
        if (7 == variableId) {
            setVm((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(ChatMessageVM Vm) {
        // Registers local field 0 on the new model so its property changes arrive in
        // onFieldChange; setting 0x1 then rebinds everything that depends on the model reference.
        updateRegistration(0, Vm);
        viewModel = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gifPlayer.setLifecycleOwner(lifecycleOwner);
        reactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a tracked value changed and a rebind is needed; an
        // unknown local field id or field id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeMessageHighlight(fieldId);
            case 2:
                return onChangeReactionCount(fieldId);
            case 3:
                return onChangeReactions(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageHighlight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactionCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        ChatMessageVM vm = viewModel;
        String imageUrl = null;
        int bg = 0;
        String userName = null;
        String timeStamp = null;
        Animator.AnimatorListener highlightlistener = null;
        IMessageViewTouchListener listener = null;
        GifMessageVM gifMedia = null;
        int vis = 0;
        boolean showProfilePic = false;
        ChatReactionsVM reactions = null;
        boolean showUserTeamName = false;
        float margin = 0;
        boolean isHighlighted = false;
        boolean highlightNeeded = false;
        int tag = 0;

        if ((dirtyFlagsLocal & 0xff) != 0) {
            // 0x81 means the view model was replaced or everything was invalidated. A null vm or
            // message leaves the strings, listener and GIF model null, and the views are bound
            // with those nulls.
            if ((dirtyFlagsLocal & 0x81) != 0) {
                IMessage msg = null;
                IChatUser user = null;
                if (vm != null) {
                    tag = vm.getTagID();
                    msg = vm.getIMessage();
                    listener = vm.getViewLongPressListener();
                    gifMedia = vm.getGifMediaVM();
                }
                if (msg != null) {
                    user = msg.getSender();
                    timeStamp = msg.getReadableTimestamp();
                    userName = msg.getSenderName();
                }
                if (user != null) {
                    imageUrl = user.getProfilePicUrl();
                }
            }

            if ((dirtyFlagsLocal & 0x93) != 0) {
                ObservableBoolean isBlinkMessage = null;
                if (vm != null) {
                    highlightNeeded = vm.isMessageHighLightNeeded();
                    highlightlistener = vm.getAnimatorListener();
                    isBlinkMessage = vm.isMessageHighlight();
                    bg = vm.getHightlightDrawble();
                }
                // Re-registering local field 1 on every pass moves the observer to the current
                // model's highlight flag, so toggling that flag sets 0x2 and re-runs only this
                // block.
                updateRegistration(1, isBlinkMessage);
                // A missing flag counts as not highlighted.
                isHighlighted = isBlinkMessage != null ? isBlinkMessage.get() : false;
            }

            if ((dirtyFlagsLocal & 0xc1) != 0) {
                if (vm != null) {
                    showUserTeamName = vm.getShowUserTeamName();
                }
            }

            if ((dirtyFlagsLocal & 0xa1) != 0) {
                if (vm != null) {
                    showProfilePic = vm.getShowProfilePic();
                }
                // Bits above 0xff only record which branch of the condition was taken
                if ((dirtyFlagsLocal & 0xa1) != 0) {
                    if (showProfilePic) {
                        dirtyFlagsLocal |= 0x800;
                    } else {
                        dirtyFlagsLocal |= 0x400;
                    }
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE; an invisible avatar still takes up
                // its layout space.
                vis = showProfilePic ? 0 : 4;
            }

            if ((dirtyFlagsLocal & 0x8d) != 0) {
                if (vm != null) {
                    reactions = vm.getReactions();
                }
                // Both the reactions object (local field 3, bit 0x8) and its count (local field 2,
                // bit 0x4) are registered, so a change to either re-runs this block.
                updateRegistration(3, reactions);

                ObservableField<Integer> observableField = null;
                if (reactions != null) {
                    observableField = reactions.getCount();
                }
                updateRegistration(2, observableField);

                // A null field or null value unboxes to 0, so a missing count means no reaction.
                // For example, a count of 2 gives true and selects the first dimension below.
                boolean hasReaction = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null) > 0;
                if ((dirtyFlagsLocal & 0x8d) != 0) {
                    if (hasReaction) {
                        dirtyFlagsLocal |= 0x200;
                    } else {
                        dirtyFlagsLocal |= 0x100;
                    }
                }

                margin = messageContainer.getResources().getDimension(hasReaction ? 2131165385 : 2131165377);
            }
        }

        // The listener instance never changes, so it is attached only on full invalidation.
        if ((dirtyFlagsLocal & 0x80) != 0) {
            profileImage.setOnClickListener(clickListener);
        }

        if ((dirtyFlagsLocal & 0xa1) != 0) {
            VisibilityBindingAdapters.setVisibility(this.profileImage, vis);
        }

        if ((dirtyFlagsLocal & 0x81) != 0) {
            ImageBindingAdapters
                    .loadImage(this.profileImage, imageUrl,
                            AppCompatResources.getDrawable(this.profileImage.getContext(),
                                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                            AppCompatResources.getDrawable(this.profileImage.getContext(),
                                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                            false, null, null, null
                    );

            BindingAdapters.setLongPressListener(messageLayout, listener);
            BindingAdapters.setMessageTag(messageLayout, vm, tag);
            gifPlayer.setGifModel(gifMedia);
            TextViewBindingAdapter.setText(messageTimestamp, timeStamp);
            TextViewBindingAdapter.setText(senderNameText, userName);
        }

        // Runs when the model, the highlight flag (0x2) or the property behind 0x10 changes, and
        // passes the two colours, the listener, the current flag and the highlight drawable
        // together.
        if ((dirtyFlagsLocal & 0x93) != 0) {
            BindingAdapters.setMessageHighlight(
                    messageLayout,
                    getColorFromResource(messageLayout, 2131099702),
                    getColorFromResource(messageLayout, 2131100729),
                    5000, highlightNeeded, highlightlistener, isHighlighted, bg
            );
        }

        if ((dirtyFlagsLocal & 0x8d) != 0) {
            ViewBindingAdapter.setPaddingBottom(messageContainer, margin);
        }

        // 0x89 leaves out the count bit 0x4, so a change to the count alone updates the padding
        // but does not re-set the reactions model.
        if ((dirtyFlagsLocal & 0x89) != 0) {
            reactionsLayout.setReactions(reactions);
        }

        if ((dirtyFlagsLocal & 0xc1) != 0) {
            BindingAdapters.setShowUserTeamName(senderNameText, showUserTeamName);
        }

        // The included bindings are flushed last, so they run with the models just passed to them.
        executeBindingsOn(gifPlayer);
        executeBindingsOn(reactionsLayout);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChatMessageVM vm = viewModel;
        // Nothing happens unless the model, its handler and its message are all present; the
        // sender id and team name are read from the message at tap time.
        if (vm != null) {
            IMessageHandler handler = vm.getMessageHandler();
            if (handler != null) {
                IMessage msg = vm.getIMessage();
                if (msg != null) {
                    handler.onUserProfileRequested(msg.getSenderId(), msg.getSenderTeamName());
                }
            }
        }
    }
}
