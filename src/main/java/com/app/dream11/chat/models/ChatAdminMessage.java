/*
 * Turns a Sendbird admin message into a display line built from its JSON data payload. The
 * constructor reads "type", "reason" and the "users" array. It sets messageType to 1 for a join or
 * a promotion to operator, and to -1 for a leave or a demotion. It then rewrites message into a
 * sentence such as "A joined" or "You left", named after the first user's nickname. If the payload
 * fails to parse or a user entry lacks a key, the SDK text is kept. Sender, link preview and names
 * are set only by callers, and the state starts as SENT.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.user.User;

import o.LinkPreview;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatAdminMessage extends BaseChatMessage implements IAdminMessage {
    public ChatAdminMessage(AdminMessage adminMessage) {
        super(adminMessage);
        Intrinsics.checkNotNullParameter(adminMessage, "adminMessage");
        this.message = adminMessage.getMessage();
        // Used only as a flag in the single-user leave branch.
        int i = 0;
        this.localId = "";
        try {
            // If the data does not parse, the catch below keeps the SDK text and messageType stays
            // 0.
            JSONObject jsonObject = new JSONObject(adminMessage.getData());
            // A missing key becomes "", which matches no enum name, so neither messageType branch
            // runs.
            String type = jsonObject.optString("type", "");
            String reason = jsonObject.optString("reason", "");
            // 1 marks a join or promotion, -1 a leave or demotion
            if (Intrinsics.areEqual(type, AdminMessageType.USER_JOIN.name()) || (Intrinsics.areEqual(type, AdminMessageType.USER_ROLE_CHANGE.name()) && Intrinsics.areEqual(reason, AdminMessageReason.USER_TO_OPERATOR.name()))) {
                setMessageType(1);
            } else if (Intrinsics.areEqual(type, AdminMessageType.USER_LEAVE.name()) || Intrinsics.areEqual(type, AdminMessageType.USER_ROLE_CHANGE.name()) && Intrinsics.areEqual(reason, AdminMessageReason.OPERATOR_TO_USER.name())) {
                setMessageType(-1);
            }
            // With no "users" key or an empty array, message stays the SDK text.
            if (jsonObject.has("users")) {
                JSONArray users = jsonObject.getJSONArray("users");
                if (users.length() > 0) {
                    // getString throws if an entry has no "nickname", and the catch then restores
                    // the SDK text.
                    String displayName = new JSONObject(jsonObject.getJSONArray("users").get(0).toString()).getString("nickname");
                    int length = users.length();
                    boolean isCurrentUser = false;
                    int index = 0;
                    // Stops at the first user_id equal to the logged-in user's id; with no current
                    // user, nothing matches.
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        String userId = new JSONObject(jsonObject.getJSONArray("users").get(index).toString()).getString("user_id");
                        if (SendbirdChat.getCurrentUser() != null) {
                            User currentUser = SendbirdChat.getCurrentUser();
                            if (Intrinsics.areEqual((currentUser != null ? currentUser.getUserId() : null), userId)) {
                                isCurrentUser = true;
                                break;
                            }
                        }
                        index++;
                    }
                    // Role-change sentences are built only for exactly one user, without "You"
                    // substitution; a multi-user role change keeps the SDK text.
                    if (Intrinsics.areEqual(type, AdminMessageType.USER_ROLE_CHANGE.name()) && users.length() == 1) {
                        if (Intrinsics.areEqual(reason, AdminMessageReason.USER_TO_OPERATOR.name())) {
                            setMessage(displayName + " is now a group admin");
                            return;
                        } else if (Intrinsics.areEqual(reason, AdminMessageReason.OPERATOR_TO_USER.name())) {
                            setMessage(displayName + " is no longer a group admin");
                            return;
                        } else {
                            return;
                        }
                    }
                    if (Intrinsics.areEqual(type, AdminMessageType.USER_JOIN.name())) {
                        // "You" replaces the first name even if the match was a later entry: for
                        // users [A, me, B] this gives "You and 2 others joined".
                        if (isCurrentUser) {
                            displayName = "You";
                        }
                        if (users.length() == 1) {
                            setMessage(displayName + " joined");
                            return;
                        } else if (users.length() - 2 >= 1) {
                            int userCount = users.length();
                            setMessage(displayName + " and " + (userCount - 1) + " others joined");
                            return;
                        } else {
                            setMessage(displayName + " and 1 other joined");
                            return;
                        }
                    } else if (Intrinsics.areEqual(type, AdminMessageType.USER_LEAVE.name())) {
                        // A leave naming several users keeps the SDK text.
                        if (users.length() == 1) {
                            if (isCurrentUser) {
                                i = 1;
                            }
                            if (i != 0) {
                                displayName = "You";
                            }
                            setMessage(displayName + " left");
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            return;
        } catch (Exception unused) {
            // This also overwrites any partial result, but a messageType set before the failure is
            // kept.
            setMessage(adminMessage.getMessage());
        }
    }

    private String message;

    /**
     * Always "" for admin messages.
     */
    private final String localId;

    private String senderName;

    private String senderId;

    private String senderTeamName;

    private IChatUser sender;

    private LinkPreview linkPreview;

    /**
     * Stays 0 when the type is neither a join, a leave, nor a matching role change.
     */
    private int messageType;

    private ChatMessageState messageState = ChatMessageState.SENT;

    @Override
    public ChatMessageState getMessageState() {
        return this.messageState;
    }

    @Override
    public void setMessageState(ChatMessageState messageState) {
        Intrinsics.checkNotNullParameter(messageState, "<set-?>");
        this.messageState = messageState;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return this.senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderTeamName() {
        return this.senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public IChatUser getSender() {
        return this.sender;
    }

    @Override
    public void setSender(IChatUser sender) {
        this.sender = sender;
    }

    @Override
    public LinkPreview getLinkPreview() {
        return this.linkPreview;
    }

    @Override
    public void setLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public int getMessageType() {
        return this.messageType;
    }

    @Override
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
