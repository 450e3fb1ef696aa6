package o

import analytics.AnalyticsEventSender
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents

/** The login screens' analytics events, sent to the given tracker. */
object TrackingUtils {
    /**
     * The mobile verify sheet was shown: the A/B variant, the UTM source when there is one, and
     * whether the app was opened from a Fantasy Cricket deep link (1 or 0). The screen name is
     * required but not sent.
     */
    @JvmStatic
    fun trackScreen(tracker: BaseAnalyticsHandler, variant: String, screen: String, utmRedirection: String?) {
        val event = NewEvents("VerifyMobileBottomSheetShown")
            .addProperty("variant", variant)
            .addProperty("isFromFcDeepLink", if (DreamApplication.isFromFCDeeplink) 1 else 0)
        if (utmRedirection != null) {
            event.addProperty("utmRedirection", utmRedirection)
        }
        tracker.handleEvent(event)
    }

    /**
     * An OTP error on a screen: OTPError with the message, the screen as its source and the A/B
     * variant. The login version and category are required but not sent.
     */
    @JvmStatic
    fun trackScreen(
        tracker: BaseAnalyticsHandler,
        source: String,
        errorMessage: String,
        variant: String,
        loginVersion: String,
        category: String
    ) {
        tracker.handleEvent(
            AnalyticsEventSender.toNewEvents(OtpErrorEvent(OtpErrorMessage(errorMessage), OtpSource(source), OtpVariant(variant)))
        )
    }
}
