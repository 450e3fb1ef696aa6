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
}
