/*
 * Used as a flatMap step. Each Boolean trigger, whose value is ignored, starts a new fetch through
 * RemoteConfigManager on the io scheduler. The result's body, when present, is emitted as a single
 * AppInit.
 */
package o;

import com.app.dream11.model.AppInit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/** On each trigger, loads the app-init answer from its source off the main thread; a failed load gives nothing. */
final class AppInitLoader implements Function<Boolean, ObservableSource<AppInit>> {
    private final AppInitSource appInitSource;

    AppInitLoader(AppInitSource appInitSource) {
        this.appInitSource = appInitSource;
    }

    @Override
    public ObservableSource<AppInit> apply(Boolean trigger) {
        // fromCallable delays the fetch until the inner stream is subscribed. If the call itself
        // throws, the stream ends in onError rather than empty.
        return Observable.fromCallable(() -> RemoteConfigManager.access$5000(appInitSource))
                .subscribeOn(Schedulers.io())
                .flatMap(result -> result.getBody() == null
                        ? Observable.<AppInit>empty()
                        : Observable.just((AppInit) result.getBody()));
    }
}
