/*
 * A single instance, created eagerly, posts each OTP to the default EventBus, so every subscriber
 * registered there for SmsAutofillOtpEvent receives it.
 */
package shared;

import org.greenrobot.eventbus.EventBus;

/**
 * Publishes OTPs read from SMS on the app's event bus as {@link SmsAutofillOtpEvent}, the event the
 * OTP screens subscribe to.
 */
public final class OtpEvents {
    private static final OtpEvents INSTANCE = new OtpEvents();

    private OtpEvents() {
    }

    public static OtpEvents getInstance() {
        return INSTANCE;
    }

    public void publish(OtpCode code) {
        EventBus.getDefault().post(new SmsAutofillOtpEvent(code));
    }
}
