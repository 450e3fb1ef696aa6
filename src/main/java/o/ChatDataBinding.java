/*
 * Gives the group chat window's views, its included section bindings and its view model one typed
 * holder. The concrete binding hands every view to the constructor, which fixes each one in a
 * final field. Only the view model changes afterwards: the abstract setViewModel writes it, and
 * getViewModel reads back the protected field that setter fills.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.garmeza.design.textview.D11TextView;

import app.ChatWindowInputBarBinding;

/**
 * Data-binding base of the group chat window (GroupChatBinding): its views and included sections, fixed at
 * construction, and the window's view model.
 */
public abstract class ChatDataBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final GroupLeaderboardBinding groupLeaderboard;
    @NonNull
    public final ChatWindowBaseBinding chatWindow;
    @NonNull
    public final ChatWindowInputBarBinding inputBar;
    @NonNull
    public final ChatReactionOverlayView reactionOverlay;
    @NonNull
    public final D11TextView frozenMessageText;
    @NonNull
    public final D11TextView mutedMessageText;
    @Bindable
    protected GroupChatVM viewModel;

    protected ChatDataBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            ConstraintLayout rootLayout, FrameLayout topContainer, FrameLayout bottomContainer,
            GroupLeaderboardBinding groupLeaderboard, ChatWindowBaseBinding chatWindow, ChatWindowInputBarBinding inputBar,
            ChatReactionOverlayView reactionOverlay, D11TextView frozenMessageText, D11TextView mutedMessageText) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // field is assigned, as Java requires of a super call.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.groupLeaderboard = groupLeaderboard;
        this.chatWindow = chatWindow;
        this.inputBar = inputBar;
        this.reactionOverlay = reactionOverlay;
        this.frozenMessageText = frozenMessageText;
        this.mutedMessageText = mutedMessageText;
    }

    public abstract void setViewModel(@Nullable GroupChatVM viewModel);

    @Nullable
    public GroupChatVM getViewModel() {
        // Null before the first setViewModel call, or after a null was passed to it.
        return viewModel;
    }
}
