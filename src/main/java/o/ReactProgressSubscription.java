/*
 * Subscribes in its constructor to the bridge's feature updates and hides the React screen's
 * progress view when an update asks for it. Updates are subscribed on the io scheduler and
 * observed on Android's main thread, so onHideProgress always runs there. The subscription lives
 * in a CompositeDisposable from construction until dispose.
 */
package o;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;
import common.ReactBridgeFeature;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ReactProgressSubscription
{
    private final CompositeDisposable disposable;
    
    /**
     * Must be called to end the subscription, or the callback keeps firing.
     */
    public void dispose() {
        // A disposed CompositeDisposable stays disposed, so this object cannot be subscribed
        // again; make a new one instead.
        this.disposable.dispose();
    }
    
    public ReactProgressSubscription(final ReactBridgeFeature reactBridgeFeature, final ReactProgressCallback callback) {
        Intrinsics.checkNotNullParameter(reactBridgeFeature, "reactBridgeFeature");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.disposable = new CompositeDisposable();
        // Work is subscribed on one scheduler and delivered on ObserveScheduler, so the callback
        // runs there.
        this.disposable.add(reactBridgeFeature.subscribeFeatureUpdate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<FeatureUpdate>)update -> handleUpdate(callback, update)));
    }
    
    private static final void handleUpdate(final ReactProgressCallback callback, final FeatureUpdate featureUpdate) {
        // Throws if the callback is null, before the event type is read.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Every other event type is ignored.
        if (featureUpdate.getEventType() == EventType.HIDE_PROGRESS_REACT_FRAGMENT) {
            callback.onHideProgress();
        }
    }
    
    /**
     * Public static entry to the same handling, so an update can be fed in without a subscription.
     */
    public static void onUpdate(final ReactProgressCallback callback, final FeatureUpdate featureUpdate) {
        handleUpdate(callback, featureUpdate);
    }
}
