/*
 * Lottie animation view that, from each of its three constructors, registers an
 * AnimationFailureListener built with the view itself as its failure listener. It also keeps a
 * caller-supplied AnimationFailListener through a weak reference. The static onAnimationFail entry
 * point forwards to notifyFailListener, which looks up that weakly held listener.
 */
package com.app.dream11.ui.lottieview;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

import o.AnimationFailListener;
import o.AnimationFailureListener;

public final class Dream11LottieAnimationView extends LottieAnimationView {
    private WeakReference<AnimationFailListener> failListener;

    public Dream11LottieAnimationView(Context context) {
        super(context);
        this.setupListener();
    }

    public Dream11LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setupListener();
    }

    public Dream11LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setupListener();
    }

    public final void setOnAnimationFailListener(AnimationFailListener failListener) {
        // Held weakly, so this view does not keep the listener alive; the caller must hold its own
        // reference or get() returns null.
        this.failListener = new WeakReference<>(failListener);
    }

    private final void setupListener() {
        this.setFailureListener(new AnimationFailureListener(this));
    }

    private static void notifyFailListener(Dream11LottieAnimationView view) {
        // failListener stays null until setOnAnimationFailListener has been called.
        if (view.failListener != null) {
            AnimationFailListener it = view.failListener.get();
        }
    }

    public static void onAnimationFail(Dream11LottieAnimationView view) {
        notifyFailListener(view);
    }
}
