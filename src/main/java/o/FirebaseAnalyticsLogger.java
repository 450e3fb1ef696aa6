package o;

import android.os.Bundle;

/**
 * No-op logger; every event is dropped and only a skip message is logged.
 */
public class FirebaseAnalyticsLogger implements EventLogger {
    @Override
    public void logEvent(String contentType, Bundle bundle) {
        Logs.get().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
