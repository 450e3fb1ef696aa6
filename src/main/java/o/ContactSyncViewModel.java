/*
 * Holds observable fields for data binding plus three collaborators fixed at construction. Nothing
 * in this class changes the observables after they are created; callers fetch each one through its
 * getter and set or read it there, and bound views update when they change. The contacts list is a
 * single instance that callers fill in place.
 */
package o;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

/**
 * The contact sync screen's state: whether a sync runs and has finished, its status and message,
 * the contacts found, and the sync/retry clicks it hands to its actions.
 */
public class ContactSyncViewModel {
    /**
     * syncStatus and isSynced start at false rather than null, while syncMessage starts null.
     */
    private final ObservableField<Boolean> syncStatus = new ObservableField<>(false);
    /**
     * Starts false, the ObservableBoolean default.
     */
    private final ObservableBoolean isLoading = new ObservableBoolean();
    private final ObservableField<Boolean> isSynced = new ObservableField<>(false);
    private final ObservableField<String> syncMessage = new ObservableField<>();
    /**
     * Listeners on this list are notified on each add, remove or change, which lets bound views
     * update when it is filled in place.
     */
    private final ObservableList<Object> contacts = new ObservableArrayList<>();
    private final ContactSource source;
    private final SyncInfo syncInfo;
    /**
     * Receives onSyncClick and onRetryClick; the view model only holds it and hands it out through
     * getActions.
     */
    private final Actions actions;

    public ContactSyncViewModel(ContactSource source, SyncInfo syncInfo, Actions actions) {
        this.source = source;
        this.syncInfo = syncInfo;
        this.actions = actions;
    }

    public ObservableField<Boolean> getSyncStatus() {
        return syncStatus;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public ObservableField<Boolean> getIsSynced() {
        return isSynced;
    }

    public SyncInfo getSyncInfo() {
        return syncInfo;
    }

    public ObservableField<String> getSyncMessage() {
        return syncMessage;
    }

    public ContactSource getSource() {
        return source;
    }

    public ObservableList<Object> getContacts() {
        return contacts;
    }

    public Actions getActions() {
        return actions;
    }

    public interface Actions {
        void onSyncClick();

        void onRetryClick();
    }
}
