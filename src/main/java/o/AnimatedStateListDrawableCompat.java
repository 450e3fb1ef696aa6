package o;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

public final class AnimatedStateListDrawableCompat
{
    private final DisposableGroup disposable;
    
    /**
     * Must be called to end the subscription, or the callback keeps firing.
     */
    public void dispose() {
        this.disposable.dispose();
    }
    
    public AnimatedStateListDrawableCompat(final ReactBridgeFeature reactBridgeFeature, final ReactProgressCallback callback) {
        NullChecks.checkNotNullParameter(reactBridgeFeature, "reactBridgeFeature");
        NullChecks.checkNotNullParameter(callback, "callback");
        this.disposable = new DisposableGroup();
        // Work is subscribed on one scheduler and delivered on ObserveScheduler, so the callback
        // runs there.
        this.disposable.add(reactBridgeFeature.subscribeFeatureUpdate().subscribeOn(SubscribeScheduler.get()).observeOn(ObserveScheduler.get()).subscribe((EventConsumer<FeatureUpdate>)update -> handleUpdate(callback, update)));
    }
    
    private static final void handleUpdate(final ReactProgressCallback callback, final FeatureUpdate featureUpdate) {
        NullChecks.checkNotNullParameter(callback, "$callback");
        // Every other event type is ignored.
        if (featureUpdate.getEventType() == EventType.HIDE_PROGRESS_REACT_FRAGMENT) {
            callback.onHideProgress();
        }
    }
    
    public static void onUpdate(final ReactProgressCallback callback, final FeatureUpdate featureUpdate) {
        handleUpdate(callback, featureUpdate);
    }
}
