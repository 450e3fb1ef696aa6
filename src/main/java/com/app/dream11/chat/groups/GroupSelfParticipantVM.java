/*
 * Bindable view model for the current user's own entry in a group. It holds that user, an admin
 * flag for the view to observe and an optional click handler.
 */
package com.app.dream11.chat.groups;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.chat.interfaces.IChatUser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupSelfParticipantVM extends BaseObservable {
    private IChatUser chatUser;
    private final GroupSelfParticipantHandler handler;
    private final ObservableBoolean isUserAdmin;

    public interface GroupSelfParticipantHandler {
        void onSelfParticipantClicked(GroupSelfParticipantVM selfParticipant);
    }

    public GroupSelfParticipantVM() {
        // Mask 1 selects the default, so this builds a view model with no handler.
        this(null, 1, null);
    }

    public GroupSelfParticipantVM(GroupSelfParticipantHandler groupSelfParticipantHandler) {
        this.handler = groupSelfParticipantHandler;
        // The admin flag starts false and is changed through the returned ObservableBoolean, which
        // notifies its own observers.
        this.isUserAdmin = new ObservableBoolean(false);
    }

    public GroupSelfParticipantVM(GroupSelfParticipantHandler groupSelfParticipantHandler, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? null : groupSelfParticipantHandler);
    }

    public final GroupSelfParticipantHandler getHandler() {
        return this.handler;
    }

    public final IChatUser getChatUser() {
        return this.chatUser;
    }

    public final void setChatUser(IChatUser iChatUser) {
        this.chatUser = iChatUser;
        // notifyChange marks every property as changed, so views bound to this model refresh once
        // a new user is set.
        notifyChange();
    }

    public final ObservableBoolean isUserAdmin() {
        return this.isUserAdmin;
    }
}
