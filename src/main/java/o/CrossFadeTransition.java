/*
 * Glide transition that fades from the drawable the target currently shows to the newly loaded
 * one. It wraps both in a two-layer TransitionDrawable, runs it for the given number of
 * milliseconds and installs it on the target itself.
 */
package o;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements Transition<Drawable> {
    private final int durationMillis;

    private final boolean crossFade;

    public CrossFadeTransition(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable drawable, Transition.ViewAdapter target) {
        Drawable current = target.getCurrentDrawable();
        // A target with no drawable fades in from transparent instead.
        if (current == null) {
            current = new ColorDrawable(Color.TRANSPARENT);
        }

        Drawable[] arrayDrawable = new Drawable[2];
        arrayDrawable[0] = current;
        arrayDrawable[1] = drawable;
        TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
        // When crossFade is false, the old layer stays drawn beneath the new one instead of fading
        // out.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(durationMillis);
        target.setDrawable(transitionDrawable);

        // Returning true tells Glide the transition already set the drawable, so Glide does not
        // set it again.
        return true;
    }
}
