package app;

import com.clevertap.android.sdk.inbox.CTInboxMessage;

/**
 * Interface definition for callbacks to be invoked when an item in the CTInbox List UI is clicked.
 */
public interface InboxItemClickListener {
    /**
     * Called with the inbox message whose list item was clicked.
     */
    void onInboxItemClicked(CTInboxMessage message);
}
