/*
 * Writes the balance into the same preferences as the UserSession it comes from. Reading the
 * balance is left to other code, under CURRENT_BALANCE.
 */
package core;

import com.app.dream11.core.factory.ServiceFactory;

import common.AppPreferences;
import io.reactivex.schedulers.Schedulers;
import o.ErrorLogger;

/**
 * The user's money account as the device keeps it: the current balance, stored under the key the
 * login's user-properties step writes.
 */
public class UserAccount {
    static final String CURRENT_BALANCE = "user_current_balance";
    private final AppPreferences prefs;

    public UserAccount(AppPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Fetches the user's properties again in the background and stores the current balance they
     * carry; a failed fetch is logged and leaves the stored balance as it was.
     */
    public void reload() {
        // There is subscribeOn without observeOn, so both the fetch and the preference write run
        // on an io thread, and reload returns at once.
        ServiceFactory.getInstance().httpClient.get().graphQlClient().getUserProperties()
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // A missing properties object or a missing balance skips the write; otherwise
                    // the balance's toString text is stored.
                    if (data.getMe().getUserProperties() != null
                            && data.getMe().getUserProperties().getCurrentAccountBalance() != null) {
                        prefs.putString(CURRENT_BALANCE,
                                data.getMe().getUserProperties().getCurrentAccountBalance().toString());
                    }
                }, ErrorLogger::log);
    }
}
