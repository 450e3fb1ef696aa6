/*
 * Glide listener that tracks image loads for one layer object through two atomic counters held on
 * that object. Each successful load bumps one counter. When that count reaches the number of
 * items, the counter is reset and the ready callback fires. Each failure bumps the other counter
 * and posts the failure callback to the main looper. Both methods return false, so Glide still
 * updates the target in its usual way.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.fentavio.storyly.storylypresenter.storylylayer.u;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

public final class HintConstants implements RequestListener<Object> {
    public final u layer;

    public HintConstants(u layer) {
        this.layer = layer;
    }

    /**
     * Runs the function returned by HaptikSDK$b(). It is called from the posted Runnable, so it
     * runs on the main thread.
     */
    public static final void runLoadFailedCallback(u layer) {
        layer.HaptikSDK$b().invoke();
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Object> target, boolean isFirstResource) {
        // Only the first failure is reported, on the main thread.
        if (this.layer.ag$a.incrementAndGet() == 1) {
            // A new main-looper Handler is created for the reported failure, since the listener
            // itself may be called on another thread.
            Handler handler = new Handler(Looper.getMainLooper());
            final u storylu = this.layer;
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    runLoadFailedCallback(storylu);
                }
            });
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean bl) {
        GestureBasedSourceCodePredictor gesturebasedsourcecodepredictor;
        int n = this.layer.HaptikSDK$a.incrementAndGet();
        gesturebasedsourcecodepredictor = this.layer.Instrument;
        if (gesturebasedsourcecodepredictor == null) {
            // This call throws, so the null assignment after it never takes effect. Instrument
            // must be set before any load finishes.
            Intrinsics.throwUninitializedPropertyAccessException("storylyLayer");
            gesturebasedsourcecodepredictor = null;
        }
        // Once every item has loaded, the counter is reset and the ready callback runs.
        if (n == gesturebasedsourcecodepredictor.items.size()) {
            // Resetting before invoking lets a later batch of the same size count up again from
            // zero.
            this.layer.HaptikSDK$a.set(0);
            this.layer.valueOf().invoke();
        }
        return false;
    }

}
