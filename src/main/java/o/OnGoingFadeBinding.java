/*
 * Abstract data-binding base that keeps the FrameLayout its subclass passes in and hands the other
 * arguments to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

public abstract class OnGoingFadeBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout frameLayout;

    protected OnGoingFadeBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
    }
}
