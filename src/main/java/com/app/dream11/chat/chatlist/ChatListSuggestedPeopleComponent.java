/*
 * Builds a vertical LinearLayout in code: a fixed title on top and a find-contacts row under it
 * that starts hidden. Besides that row's visibility, the view only stores the source, list size,
 * network flag and callback and hands them back through its getters; nothing in the view acts on
 * them.
 */
package com.app.dream11.chat.chatlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11Pro.R;

import o.RecommendedProfileCallback;

/**
 * The "people you may know" section under the chat list: its title and, while the user's contacts
 * are not synced, the "find contacts" row. It keeps where it is shown (source), the list's size,
 * whether it may load suggestions and the callback its results go to.
 */
public class ChatListSuggestedPeopleComponent extends LinearLayout {
    /**
     * The only child kept in a field, since it is the only one whose state changes after
     * construction.
     */
    private final TextView findContacts;
    private String source;
    private int chatListSize;
    private boolean shouldMakeNetworkCall;
    private RecommendedProfileCallback callback;

    public ChatListSuggestedPeopleComponent(Context context) {
        // Chains to the two-argument constructor with no attributes, so both paths build the same
        // children.
        this(context, null);
    }

    public ChatListSuggestedPeopleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.chat_list_suggested_people_title);
        addView(title);
        findContacts = new TextView(context);
        findContacts.setText(R.string.chat_list_find_contacts);
        // Stays hidden until setFindContactVisibility(true), so the section first shows only its
        // title.
        findContacts.setVisibility(GONE);
        addView(findContacts);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setChatListSize(int chatListSize) {
        this.chatListSize = chatListSize;
    }

    public int getChatListSize() {
        return chatListSize;
    }

    /**
     * Boolean.TRUE.equals turns a null argument into false instead of failing on unboxing.
     */
    public void setShouldMakeNetworkCall(Boolean shouldMakeNetworkCall) {
        this.shouldMakeNetworkCall = Boolean.TRUE.equals(shouldMakeNetworkCall);
    }

    public boolean getShouldMakeNetworkCall() {
        return shouldMakeNetworkCall;
    }

    public void setCallback(RecommendedProfileCallback callback) {
        this.callback = callback;
    }

    public RecommendedProfileCallback getCallback() {
        return callback;
    }

    /** The "find contacts" row shows for true (contacts not synced), hides for false. */
    public void setFindContactVisibility(Boolean visible) {
        findContacts.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public boolean isFindContactVisible() {
        // Reads the row's own visibility, so it always matches the last value set and no separate
        // flag has to be kept in step.
        return findContacts.getVisibility() == View.VISIBLE;
    }
}
