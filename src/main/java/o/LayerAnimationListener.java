/*
 * Animator listener tied to one layer view. At animation start it calls the layer's $values
 * method, and at animation end it removes the layer from the host's container, so the view is
 * detached once its animation finishes.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fentavio.storyly.storylypresenter.storylylayer.o1;
import kotlin.jvm.internal.Intrinsics;

public final class LayerAnimationListener extends AnimatorListenerAdapter {
    public final o1 layer;
    public final LayerHost host;

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.host.container.removeView(this.layer);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.layer.$values();
    }

    public LayerAnimationListener(o1 layer, LayerHost host) {
        this.layer = layer;
        this.host = host;
    }
}
