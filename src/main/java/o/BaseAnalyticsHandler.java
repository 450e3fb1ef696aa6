/*
 * Defines one analytics destination that the app's tracking layer feeds: it is initialized, then
 * receives events, property writes and reads, login responses and user-state changes. The base
 * only stores the application, UI listener and device provider for subclasses. Each subclass
 * decides how these calls reach its client.
 */
package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

import common.DeviceProvider;
import common.UiListener;
import common.UserState;

/** One analytics destination: told of the app's events, properties, logins and user (AnalyticsUserHandler). */
public abstract class BaseAnalyticsHandler {
    protected final Application application;
    protected final UiListener uiListener;
    protected final DeviceProvider device;

    protected BaseAnalyticsHandler(Application application, UiListener uiListener, DeviceProvider device) {
        this.application = application;
        this.uiListener = uiListener;
        this.device = device;
    }

    public abstract void initialize();

    /** True when the handler consumed the event. */
    public abstract boolean handleEvent(NewEvents newEvents);

    /**
     * The caller's context picks T, so the returned client's type is an unchecked assumption that
     * the subclass must honour.
     */
    public abstract <T> AnalyticsClient<T> getClient();

    public abstract void setProperty(AppConstants.EventKeys eventKeys, Object value);

    public abstract void onAuthResponse(AuthResponse authResponse);

    public abstract Object getProperty(AppConstants.EventKeys eventKeys);

    public abstract void onUserStateUpdated(UserState userState);
}
