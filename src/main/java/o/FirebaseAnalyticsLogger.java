/*
 * Accepts analytics events and drops each one, only writing a debug line through the Crashlytics
 * logger; neither argument is read.
 */
package o;

import android.os.Bundle;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public class FirebaseAnalyticsLogger implements AnalyticsEventLogger {
    @Override
    public void logEvent(String contentType, Bundle bundle) {
        Logger.getLogger().d("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
