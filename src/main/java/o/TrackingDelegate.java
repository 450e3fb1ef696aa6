/*
 * Interface to an analytics backend. It is initialized with a context, a configuration, a logger
 * and Datadog tracking consent, then used to adjust batching, consent and shared properties and to
 * track events.
 */
package o;

import android.content.Context;

import com.datadog.android.privacy.TrackingConsent;

import java.util.Map;

public interface TrackingDelegate {
    void init(Context context, TrackingConfig config, TrackingLogger logger, TrackingConsent consent);

    void setBatchSize(int size);

    void setConsent(TrackingConsent trackingConsent);

    void setGlobalProperties(Map<String, ? extends Object> map);

    void setUserInfo(UserInfo info);

    void trackEvent(String eventName, String category, String label, Map<String, ? extends Object> map);
}
