/*
 * Defines what an analytics SDK adapter must do: it is started with init, given the logged-in
 * user, sent events, and asked to read or write values by event key. Its attribution data comes
 * back as an Observable of string maps. All SDK state lives in the subclasses; this base only
 * keeps the context, storage helper and config helper that every adapter needs.
 */
package o;

import android.app.Application;
import android.content.Context;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;

import java.util.Map;

/** One analytics SDK adapter (AppsFlyerAnalytics: AppsFlyer): started, given the user and events, asked for its values. */
public abstract class BaseAnalytics {
    protected final Context context;
    protected final AppLogo storage;
    protected final ResourceHelper appConfig;

    /**
     * The application itself is stored as the context, so an adapter never holds on to an
     * activity.
     */
    public BaseAnalytics(Application application, AppLogo storage, ResourceHelper appConfig) {
        this.context = application;
        this.storage = storage;
        this.appConfig = appConfig;
    }

    public abstract void init();

    public abstract void onUnused(ViewHeight height);

    public abstract Object getEventValue(AppConstants.EventKeys eventKey);

    public abstract void setEventValue(AppConstants.EventKeys key, Object value);

    /** The SDK's attribution data, each value as a string. */
    public abstract Observable<Map<String, String>> getConversionStream();

    public abstract void setUserId(AuthResponse authResponse);

    /** True when the event was handed to the SDK. */
    public abstract boolean logEvent(NewEvents newEvents);
}
