/*
 * Adapts the held activity to a React Native bridge Callback: each invoke ignores its arguments
 * and calls the activity class's static onPipCallback with that activity.
 */
package o;

import com.app.dream11.leaguelisting.brightcovepip.BrightcovePipActivity;
import com.facebook.react.bridge.Callback;

public final class PipActivityCallback implements Callback {
    public final BrightcovePipActivity activity;

    public PipActivityCallback(BrightcovePipActivity brightcovePipActivity) {
        this.activity = brightcovePipActivity;
    }

    @Override
    public final void invoke(Object[] objArr) {
        BrightcovePipActivity.onPipCallback(this.activity);
    }
}
