/*
 * Keeps one final, public reference to a view group and adds no behaviour of its own.
 */
package o;

import android.view.ViewGroup;

/**
 * The view group that story layers are shown in; LayerAnimationListener takes a layer out of it.
 */
public final class LayerHost {
    public final ViewGroup container;

    public LayerHost(ViewGroup container) {
        this.container = container;
    }
}
