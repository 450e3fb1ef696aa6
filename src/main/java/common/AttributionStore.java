/*
 * Keeps the latest attribution map in a BehaviorSubject. setAttributionData pushes a map, and
 * observe hands out the subject itself, so a new subscriber receives the last map at once. The UTM
 * getters read the held value synchronously. Before any map is set, the getters return null and
 * refresh does nothing.
 */
package common;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the install attribution data once the attribution partner reports it; late observers get
 * the last value.
 */
public class AttributionStore {
    private final BehaviorSubject<Map<String, String>> data = BehaviorSubject.create();

    public void setAttributionData(Map<String, String> attribution) {
        data.onNext(attribution);
    }

    public Observable<Map<String, String>> observe() {
        return data;
    }

    /** Hands the data held to the observers again (nothing while none is held). */
    public void refresh() {
        Map<String, String> attribution = data.getValue();
        if (attribution != null) {
            // Emits the same map instance again, so current observers receive it a second time.
            data.onNext(attribution);
        }
    }

    /** The install's UTM values (attribution data keys utm_source, ...); null until reported. */
    public String getSource() {
        return value("utm_source");
    }

    public String getCampaign() {
        return value("utm_campaign");
    }

    public String getContent() {
        return value("utm_content");
    }

    public String getTerm() {
        return value("utm_term");
    }

    public String getMedium() {
        return value("utm_medium");
    }

    private String value(String key) {
        Map<String, String> attribution = data.getValue();
        // A key that is missing from the held map also gives null, which looks the same as no data
        // yet.
        return attribution != null ? attribution.get(key) : null;
    }
}
