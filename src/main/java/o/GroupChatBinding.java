/*
 * Binds a GroupChatVM to the group chat screen: the root and toolbar views, two containers, a
 * reaction overlay, status texts and five included child bindings. Observables reached from the
 * view model are registered under local ids 0 to 17, and a whole-object change on one ORs a
 * matching bit into dirtyFlags; setViewModel adds 0x40000 and invalidateAll sets 0x80000.
 * executeBindings takes and clears the flags under the lock, re-reads only the values whose mask
 * bits are set, and writes them to views and children. It then runs the child bindings, so each
 * update follows the order: mark dirty, request a rebind, execute.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.models.ReactionViewPositionData;
import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.reaction.ChatReactionOverlayViewKt;
import com.app.dream11.chat.reaction.IChatReactionOverlayListener;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.garmeza.design.textview.D11TextView;

/**
 * The views and child bindings used here but not declared here (toolbar, rootLayout, topContainer,
 * bottomContainer, groupLeaderboard, chatWindow, inputBar, reactionOverlay, frozenMessageText,
 * mutedMessageText) and the viewModel field come from the superclass chain and are filled by the
 * super constructor.
 */
public class GroupChatBinding extends ChatDataBinding {

    /**
     * Tells mapBindings which included layouts sit under which parent slot, so their bindings land
     * at fixed indexes in the shared bindings array.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @NonNull
    private final ChatExitAndBlockUserBinding exitAndBlockUser;
    @NonNull
    private final FrameLayout cannotSendContainer;
    @NonNull
    private final D11TextView joinGroupText;
    /**
     * Pending-update bits: bits 0 to 17 mirror local field ids 0 to 17, 0x40000 marks a new view
     * model and 0x80000 a full invalidation. It is read and written only inside synchronized
     * (this), and reset to zero only in executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final ToolbarGroupChatBinding toolbarGroupChat;

    static {
        // Fourteen slots, indexes 0 to 13, matching the count passed to mapBindings. Each
        // setIncludes call gives a parent slot, the layout names included in it, the slots their
        // bindings go to and their layout resource ids; for example slot 0 holds the leaderboard
        // and chat window bindings in slots 10 and 11.
        INCLUDES = new IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"layout_group_leaderboard", "layout_chat_window"}, new int[]{10, 11}, new int[]{2131558721, 2131558713});
        INCLUDES.setIncludes(1, new String[]{"toolbar_group_chat"}, new int[]{9}, new int[]{2131558898});
        INCLUDES.setIncludes(2, new String[]{"layout_chat_exit_and_block_user"}, new int[]{12}, new int[]{2131558701});
        INCLUDES.setIncludes(3, new String[]{"layout_chat_input_bar"}, new int[]{13}, new int[]{2131558703});
        final SparseIntArray sparseIntArray = null;
        VIEW_IDS = sparseIntArray;
    }

    public GroupChatBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Maps all 14 slots from the inflated root, including the included layouts listed in
        // INCLUDES, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private GroupChatBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Passes 18 as the number of local observable ids, matching cases 0 to 17 in
        // onFieldChange. Each slot is cast to the view or child-binding type the super constructor
        // expects, so slot numbers must stay in step with INCLUDES and the layout.
        super(bindingComponent, root, 18, (Toolbar) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[2], (GroupLeaderboardBinding) bindings[10], (ChatWindowBaseBinding) bindings[11], (app.ChatWindowInputBarBinding) bindings[13], (ChatReactionOverlayView) bindings[8], (D11TextView) bindings[5], (D11TextView) bindings[6]);
        // Starts fully dirty; invalidateAll at the end replaces this with 0x80000 and requests the
        // first rebind.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views once each has been stored in
        // a field.
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        // Registers each included binding as a child of this one; toolbarGroupChat and
        // exitAndBlockUser are registered only after being read from slots 9 and 12.
        this.setContainedBinding(this.groupLeaderboard);
        this.setContainedBinding(this.chatWindow);
        this.setContainedBinding(this.inputBar);
        this.reactionOverlay.setTag(null);
        this.toolbarGroupChat = (ToolbarGroupChatBinding) bindings[9];
        this.setContainedBinding(this.toolbarGroupChat);
        this.exitAndBlockUser = (ChatExitAndBlockUserBinding) bindings[12];
        this.setContainedBinding(this.exitAndBlockUser);
        this.cannotSendContainer = (FrameLayout) bindings[4];
        this.cannotSendContainer.setTag(null);
        this.joinGroupText = (D11TextView) bindings[7];
        this.joinGroupText.setTag(null);
        this.frozenMessageText.setTag(null);
        this.mutedMessageText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x80000 alone suffices because every mask tested in
        // executeBindings includes it, so the next pass recomputes every value.
        synchronized (this) {
            this.dirtyFlags = 0x80000;
        }
        // Children are invalidated before the rebind is requested, so the executeBindingsOn calls
        // at the end of the pass find them dirty too.
        this.toolbarGroupChat.invalidateAll();
        this.groupLeaderboard.invalidateAll();
        this.chatWindow.invalidateAll();
        this.exitAndBlockUser.invalidateAll();
        this.inputBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has unapplied bits; otherwise the labeled block breaks to
        // return true on the first child with pending work, and false only when all five children
        // are idle.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        Label_0055:
        {
            if (this.toolbarGroupChat.hasPendingBindings()) {
                break Label_0055;
            }
            if (this.groupLeaderboard.hasPendingBindings()) {
                break Label_0055;
            }
            if (this.chatWindow.hasPendingBindings()) {
                break Label_0055;
            }
            if (this.exitAndBlockUser.hasPendingBindings()) {
                break Label_0055;
            }
            if (!this.inputBar.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (27 == variableId) {
            this.setViewModel((GroupChatVM) variable);
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Sets bit 0x40000, which every mask in executeBindings contains, so all derived values and
     * child view models are refreshed; a null model turns each derived value into null or false.
     */
    public void setViewModel(@Nullable final GroupChatVM mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40000;
        }
        // Notifies observers of this binding's own property 27 before scheduling the rebind.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarGroupChat.setLifecycleOwner(lifecycleOwner);
        this.groupLeaderboard.setLifecycleOwner(lifecycleOwner);
        this.chatWindow.setLifecycleOwner(lifecycleOwner);
        this.exitAndBlockUser.setLifecycleOwner(lifecycleOwner);
        this.inputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 17: {
                return this.onReactionsChanged(fieldId);
            }
            case 16: {
                return this.onLogoutPendingChanged(fieldId);
            }
            case 15: {
                return this.onShowUserMutedChanged(fieldId);
            }
            case 14: {
                return this.onExitOrContinueFieldChanged(fieldId);
            }
            case 13: {
                return this.onShowGroupFrozenChanged(fieldId);
            }
            case 12: {
                return this.onBaseChatWindowVmChanged(fieldId);
            }
            case 11: {
                return this.onUserMemberChanged(fieldId);
            }
            case 10: {
                return this.onMuteMessageTextChanged(fieldId);
            }
            case 9: {
                return this.onCanSendMessageChanged(fieldId);
            }
            case 8: {
                return this.onShowReactionSettingsChanged(fieldId);
            }
            case 7: {
                return this.onLeaderboardBandVisibilityChanged(fieldId);
            }
            case 6: {
                return this.onShowExitAndContinueChanged(fieldId);
            }
            case 5: {
                return this.onExitBlockChanged(fieldId);
            }
            case 4: {
                return this.onExitOrContinueGroupVmChanged(fieldId);
            }
            case 3: {
                return this.onShouldShowReactionChanged(fieldId);
            }
            case 2: {
                return this.onChatWindowVmChanged(fieldId);
            }
            case 1: {
                return this.onLongPressOptionChanged(fieldId);
            }
            case 0: {
                return this.onInputBarVmChanged(fieldId);
            }
        }
    }

    /**
     * Each of these handlers sets the bit 1 << localFieldId only when fieldId is 0, the id data
     * binding uses for a change to the whole object; changes to single properties return false and
     * are ignored. For example local id 9 sets 0x200 and local id 17 sets 0x20000.
     */
    private boolean onInputBarVmChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onLongPressOptionChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChatWindowVmChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onShouldShowReactionChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onExitOrContinueGroupVmChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onExitBlockChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onShowExitAndContinueChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onLeaderboardBandVisibilityChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onShowReactionSettingsChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onCanSendMessageChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteMessageTextChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    private boolean onUserMemberChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }

    private boolean onBaseChatWindowVmChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    private boolean onShowGroupFrozenChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;
    }

    private boolean onExitOrContinueFieldChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;
    }

    private boolean onShowUserMutedChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000;
            }
            return true;
        }
        return false;
    }

    private boolean onLogoutPendingChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GroupChatVM viewModel = this.viewModel;
        boolean shouldShowReaction;
        BaseChatWindowVM baseChatWindowVM;
        ChatWindowInputBarVM inputBarVM;
        int inputBarVisibility;
        Boolean showExitAndContinue;
        ExitOrContinueGroupVM exitOrContinueGroupVM;
        GroupLeaderboardVM groupLeaderboardVM;
        Boolean leaderboardBandVisible;
        ReactionViewPositionData longPressData;
        ObservableArrayList<reaction.Reaction> reactions;
        boolean cannotSendMessage;
        boolean notGroupMember;
        CharSequence muteMessageText;
        Boolean showUserMuted;
        Boolean showGroupFrozen;
        IChatReactionOverlayListener reactionOverlayListener;
        // 0xEFEDF is exactly the union of the bits read by the blocks below. When none is set
        // every local takes its default in the else branch, and because each later setter mask is
        // a subset of this one, no view is touched either.
        if ((dirty & 0xEFEDFL) != 0L) {
            // Re-reads the input bar model and re-registers it under id 0; a whole-object change
            // on it then sets 0x1, and registering null clears whatever was held under that id.
            if ((dirty & 0xC0001L) != 0L) {
                if (viewModel != null) {
                    inputBarVM = viewModel.getChatInpurBarVM();
                } else {
                    inputBarVM = null;
                }
                this.updateRegistration(0, inputBarVM);
            } else {
                inputBarVM = null;
            }
            // chatWindowVM is needed when it (0x4), the exit-button flag (0x40), the
            // exit-or-continue field (0x4000) or that field's model (0x10) changed, because both
            // nested values are read through it.
            if ((dirty & 0xC4054L) != 0L) {
                BaseChatWindowVM chatWindowVM;
                if (viewModel != null) {
                    chatWindowVM = viewModel.getChatWindowVM();
                } else {
                    chatWindowVM = null;
                }
                this.updateRegistration(2, chatWindowVM);
                if ((dirty & 0xC0044L) != 0L) {
                    ObservableField<Boolean> shouldShowExitAndContinueBtn;
                    if (chatWindowVM != null) {
                        shouldShowExitAndContinueBtn = chatWindowVM.getShouldShowExitAndContinueBtn();
                    } else {
                        shouldShowExitAndContinueBtn = null;
                    }
                    this.updateRegistration(6, shouldShowExitAndContinueBtn);
                    if (shouldShowExitAndContinueBtn != null) {
                        showExitAndContinue = shouldShowExitAndContinueBtn.get();
                    } else {
                        showExitAndContinue = null;
                    }
                } else {
                    showExitAndContinue = null;
                }
                // Two-level chain: the field registered under id 14 holds the
                // ExitOrContinueGroupVM, which is itself registered under id 4. Replacing the
                // field's value re-registers the new model, and a whole-object change on the model
                // also refreshes exitAndBlockUser.
                if ((dirty & 0xC4014L) != 0L) {
                    ObservableField<ExitOrContinueGroupVM> exitOrContinueField;
                    if (chatWindowVM != null) {
                        exitOrContinueField = chatWindowVM.getExitOrContinueGroupVM();
                    } else {
                        exitOrContinueField = null;
                    }
                    this.updateRegistration(14, exitOrContinueField);
                    if (exitOrContinueField != null) {
                        exitOrContinueGroupVM = exitOrContinueField.get();
                    } else {
                        exitOrContinueGroupVM = null;
                    }
                    this.updateRegistration(4, exitOrContinueGroupVM);
                } else {
                    exitOrContinueGroupVM = null;
                }
            } else {
                exitOrContinueGroupVM = null;
                showExitAndContinue = null;
            }
            // safeUnbox turns a missing field or a null value into false. For example a null
            // viewModel gives canSend false, so inputBarVisibility is GONE and cannotSendMessage
            // is true.
            final long canSendDirty = dirty & 0xC0200L;
            if (canSendDirty != 0L) {
                ObservableField canUserSendMessage;
                if (viewModel != null) {
                    canUserSendMessage = viewModel.getCanUserSendMessage();
                } else {
                    canUserSendMessage = null;
                }
                this.updateRegistration(9, canUserSendMessage);
                final boolean canSend = ViewDataBinding.safeUnbox(canUserSendMessage != null
                        ? (Boolean) canUserSendMessage.get() : null);
                if (canSendDirty != 0L) {
                    dirty |= canSend ? 2097152L : 1048576L;
                }
                cannotSendMessage = !canSend;
                // the input bar is hidden while the user can't send messages
                if (!canSend) {
                    inputBarVisibility = View.GONE;
                } else {
                    inputBarVisibility = View.VISIBLE;
                }
            } else {
                cannotSendMessage = false;
                inputBarVisibility = 0;
            }
            // Only the band-visibility field is registered, under id 7; the leaderboard model
            // itself is not, so a different model from GroupChatVM is picked up only with a new
            // view model or a full invalidation.
            if ((dirty & 0xC0080L) != 0L) {
                if (viewModel != null) {
                    groupLeaderboardVM = viewModel.getGroupLeaderboardVM();
                } else {
                    groupLeaderboardVM = null;
                }
                ObservableField<Boolean> leaderboardEntryPointBandVisibility;
                if (groupLeaderboardVM != null) {
                    leaderboardEntryPointBandVisibility = groupLeaderboardVM.getLeaderboardEntryPointBandVisibility();
                } else {
                    leaderboardEntryPointBandVisibility = null;
                }
                this.updateRegistration(7, leaderboardEntryPointBandVisibility);
                if (leaderboardEntryPointBandVisibility != null) {
                    leaderboardBandVisible = leaderboardEntryPointBandVisibility.get();
                } else {
                    leaderboardBandVisible = null;
                }
            } else {
                groupLeaderboardVM = null;
                leaderboardBandVisible = null;
            }
            if ((dirty & 0xC0400L) != 0L) {
                ObservableField muteMessageTextField;
                if (viewModel != null) {
                    muteMessageTextField = viewModel.getMuteMessageText();
                } else {
                    muteMessageTextField = null;
                }
                this.updateRegistration(10, muteMessageTextField);
                if (muteMessageTextField != null) {
                    muteMessageText = (CharSequence) muteMessageTextField.get();
                } else {
                    muteMessageText = null;
                }
            } else {
                muteMessageText = null;
            }
            // A null membership value unboxes to false, so notGroupMember becomes true and the
            // join text is shown until membership reads true.
            if ((dirty & 0xC0800L) != 0L) {
                ObservableField userMemberOfGroup;
                if (viewModel != null) {
                    userMemberOfGroup = viewModel.isUserMemberOfGroup();
                } else {
                    userMemberOfGroup = null;
                }
                this.updateRegistration(11, userMemberOfGroup);
                notGroupMember = !ViewDataBinding.safeUnbox(userMemberOfGroup != null
                        ? (Boolean) userMemberOfGroup.get() : null);
            } else {
                notGroupMember = false;
            }
            // baseChatWindowVM is fetched when it (0x1000), the long-press field (0x2), the
            // reaction flag (0x8) or the reaction list (0x20000) changed; its long-press option
            // and show-reaction flag are registered under ids 1 and 3.
            if ((dirty & 0xE100AL) != 0L) {
                if (viewModel != null) {
                    baseChatWindowVM = viewModel.getBaseChatWindowVM();
                } else {
                    baseChatWindowVM = null;
                }
                this.updateRegistration(12, baseChatWindowVM);
                if ((dirty & 0xC100AL) != 0L) {
                    ObservableBoolean shouldShowReactionField;
                    ObservableField<ReactionViewPositionData> longPressOption;
                    if (baseChatWindowVM != null) {
                        longPressOption = baseChatWindowVM.getLongPressOption();
                        shouldShowReactionField = baseChatWindowVM.getShouldShowReaction();
                    } else {
                        shouldShowReactionField = null;
                        longPressOption = null;
                    }
                    this.updateRegistration(1, longPressOption);
                    this.updateRegistration(3, shouldShowReactionField);
                    longPressData = longPressOption != null ? longPressOption.get() : null;
                    if (shouldShowReactionField != null) {
                        shouldShowReaction = shouldShowReactionField.get();
                    } else {
                        shouldShowReaction = false;
                    }
                } else {
                    longPressData = null;
                    shouldShowReaction = false;
                }
                // The overlay listener is read without registration, so it follows only a change
                // of baseChatWindowVM itself (0x1000) or of the view model, never a change inside
                // the listener holder.
                if ((dirty & 0xC1000L) != 0L && baseChatWindowVM != null) {
                    reactionOverlayListener = baseChatWindowVM.getReactionOverlayListener();
                } else {
                    reactionOverlayListener = null;
                }
                // Example: a change to the reaction list fires id 17 and sets 0x20000; the list is
                // re-read here and pushed to the overlay, while the long-press setters are skipped
                // because their masks lack bit 17.
                if ((dirty & 0xE1000L) != 0L) {
                    if (baseChatWindowVM != null) {
                        reactions = baseChatWindowVM.getReactions();
                    } else {
                        reactions = null;
                    }
                    this.updateRegistration(17, reactions);
                } else {
                    reactions = null;
                }
            } else {
                reactionOverlayListener = null;
                baseChatWindowVM = null;
                longPressData = null;
                reactions = null;
                shouldShowReaction = false;
            }
            if ((dirty & 0xC2000L) != 0L) {
                ObservableField showGroupFrozenMessage;
                if (viewModel != null) {
                    showGroupFrozenMessage = viewModel.getShowGroupFrozenMessage();
                } else {
                    showGroupFrozenMessage = null;
                }
                this.updateRegistration(13, showGroupFrozenMessage);
                if (showGroupFrozenMessage != null) {
                    showGroupFrozen = (Boolean) showGroupFrozenMessage.get();
                } else {
                    showGroupFrozen = null;
                }
            } else {
                showGroupFrozen = null;
            }
            if ((dirty & 0xC8000L) != 0L) {
                ObservableField showUserMutedMessage;
                if (viewModel != null) {
                    showUserMutedMessage = viewModel.getShowUserMutedMessage();
                } else {
                    showUserMutedMessage = null;
                }
                this.updateRegistration(15, showUserMutedMessage);
                if (showUserMutedMessage != null) {
                    showUserMuted = (Boolean) showUserMutedMessage.get();
                } else {
                    showUserMuted = null;
                }
            } else {
                showUserMuted = null;
            }
        } else {
            shouldShowReaction = false;
            baseChatWindowVM = null;
            reactionOverlayListener = null;
            inputBarVM = null;
            inputBarVisibility = 0;
            showExitAndContinue = null;
            exitOrContinueGroupVM = null;
            groupLeaderboardVM = null;
            leaderboardBandVisible = null;
            showGroupFrozen = null;
            longPressData = null;
            reactions = null;
            cannotSendMessage = false;
            notGroupMember = false;
            muteMessageText = null;
            showUserMuted = null;
        }
        // Second phase: each setter's mask is contained in the mask of the read that feeds it, so
        // a setter never runs with a value left at its default by a skipped read.
        if ((dirty & 0xC0044L) != 0L) {
            VisibilityBindingAdapters.setVisible(this.bottomContainer, showExitAndContinue);
        }
        if ((dirty & 0xC0080L) != 0L) {
            // The leaderboard band's visibility also drives the overlay's vertical offset, so both
            // are updated from the same value.
            VisibilityBindingAdapters.setVisible(this.groupLeaderboard.getRoot(), leaderboardBandVisible);
            ChatReactionOverlayViewKt.setAddVerticalOffset(this.reactionOverlay, leaderboardBandVisible);
        }
        // Child view models change only with the GroupChatVM itself or a full invalidation; the
        // toolbar child receives the whole GroupChatVM.
        if ((dirty & 0xC0000L) != 0L) {
            this.groupLeaderboard.setViewModel(groupLeaderboardVM);
            this.toolbarGroupChat.setViewModel(viewModel);
        }
        if ((dirty & 0xC1000L) != 0L) {
            this.chatWindow.setViewModel(baseChatWindowVM);
            ChatReactionOverlayViewKt.setChatReactionOverlayListener(this.reactionOverlay, reactionOverlayListener);
        }
        if ((dirty & 0xC0200L) != 0L) {
            // The input bar and cannotSendContainer switch together in opposite directions from
            // the same canSend value.
            VisibilityBindingAdapters.setVisibility(this.inputBar.getRoot(), inputBarVisibility);
            VisibilityBindingAdapters.setVisible(this.cannotSendContainer, Boolean.valueOf(cannotSendMessage));
        }
        if ((dirty & 0xC0001L) != 0L) {
            this.inputBar.setViewModel(inputBarVM);
        }
        if ((dirty & 0xE1000L) != 0L) {
            ChatReactionOverlayViewKt.setAvailableReaction(this.reactionOverlay, reactions);
        }
        if ((dirty & 0xC1008L) != 0L) {
            // Overlay visibility follows shouldShowReaction (0x8), while showReactionView also
            // reruns when the long-press position changes (0x2).
            VisibilityBindingAdapters.setVisible(this.reactionOverlay, Boolean.valueOf(shouldShowReaction));
        }
        if ((dirty & 0xC100AL) != 0L) {
            ChatReactionOverlayViewKt.showReactionView(this.reactionOverlay, longPressData, shouldShowReaction);
        }
        if ((dirty & 0xC4014L) != 0L) {
            this.exitAndBlockUser.setViewModel(exitOrContinueGroupVM);
        }
        if ((dirty & 0xC0800L) != 0L) {
            VisibilityBindingAdapters.setVisible(this.joinGroupText, Boolean.valueOf(notGroupMember));
        }
        if ((dirty & 0xC2000L) != 0L) {
            VisibilityBindingAdapters.setVisible(this.frozenMessageText, showGroupFrozen);
        }
        if ((dirty & 0xC0400L) != 0L) {
            TextViewBindingAdapter.setText(this.mutedMessageText, muteMessageText);
        }
        if ((dirty & 0xC8000L) != 0L) {
            VisibilityBindingAdapters.setVisible(this.mutedMessageText, showUserMuted);
        }
        // Children run after this pass has handed them their new models, in the same order that
        // hasPendingBindings checks them.
        this.executeBindingsOn(this.toolbarGroupChat);
        this.executeBindingsOn(this.groupLeaderboard);
        this.executeBindingsOn(this.chatWindow);
        this.executeBindingsOn(this.exitAndBlockUser);
        this.executeBindingsOn(this.inputBar);
    }
}
