/*
 * Keeps the analytics user id in step with the signed-in user, and leaves most other handler
 * callbacks empty. initialize hands the device to AnalyticsFlags.init. onUserStateUpdated forwards
 * the user id to AnalyticsFlags.setUserId, but only when the flag was on at construction. Event
 * handling returns false, and client or property lookups return null.
 */
package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

import common.DeviceProvider;
import common.UiListener;
import common.UserState;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUserHandler extends BaseAnalyticsHandler {
    private String userId = "";
    /**
     * Read once when the handler is built, so a later change to the flag does not affect this
     * instance.
     */
    private final boolean analyticsEnabled = AnalyticsFlags.isEnabled();

    @Override
    public final void initialize() {
        DeviceProvider deviceInfo = this.device;
        Intrinsics.checkNotNullExpressionValue(deviceInfo, "device");
        AnalyticsFlags.init(deviceInfo);
    }

    @Override
    public final boolean handleEvent(NewEvents newEvents) {
        Intrinsics.checkNotNullParameter(newEvents, "event");
        // Returns false for every event, so this handler does not claim any event.
        return false;
    }

    @Override
    public final <T> AnalyticsClient<T> getClient() {
        return null;
    }

    @Override
    public final void setProperty(AppConstants.EventKeys eventKeys, Object value) {
    }

    @Override
    public final void onAuthResponse(AuthResponse authResponse) {
    }

    @Override
    public final Object getProperty(AppConstants.EventKeys eventKeys) {
        Intrinsics.checkNotNullParameter(eventKeys, "keys");
        return null;
    }

    public AnalyticsUserHandler(Application application, UiListener uiListener, DeviceProvider deviceInfo) {
        super(application, uiListener, deviceInfo);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(uiListener, "uiListener");
        Intrinsics.checkNotNullParameter(deviceInfo, "device");
    }

    @Override
    public final void onUserStateUpdated(UserState userState) {
        Intrinsics.checkNotNullParameter(userState, "userState");
        if (this.analyticsEnabled) {
            // userId is stored before the email check below, so a null email leaves the field
            // updated but AnalyticsFlags not told.
            this.userId = String.valueOf(userState.getUserId());
            // The email is only checked here: a null email throws NullPointerException before
            // setUserId runs.
            Intrinsics.checkNotNullExpressionValue(userState.getEmailId(), "userState.emailId");
            AnalyticsFlags.setUserId(this.userId);
        }
    }
}
