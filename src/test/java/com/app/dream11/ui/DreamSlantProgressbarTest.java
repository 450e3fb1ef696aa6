/*
 * Checks that after setProgress, the bar's first child gets a layout width equal to that
 * percentage of the bar's own width.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The slanted progress bar grows its inner bar to the given share of its own width. */
@RunWith(RobolectricTestRunner.class)
public class DreamSlantProgressbarTest {

    @Test
    public void progressBarFillsItsShareOfTheWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DreamSlantProgressbar bar = new DreamSlantProgressbar(activity, null);
        FrameLayout root = new FrameLayout(activity);
        // The bar is fixed at 200 px wide, so 30 percent works out to a width of 60.
        root.addView(bar, new FrameLayout.LayoutParams(200, 20));
        activity.setContentView(root);
        // Runs the first layout, so the bar has a width before progress is set.
        ShadowLooper.idleMainLooper();

        bar.setProgress(30);
        // Moves the looper clock on by half a second, so any posted or timed width change has run
        // before the child is read.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        ViewGroup.LayoutParams inner = bar.getChildAt(0).getLayoutParams();
        assertEquals(60, inner.width);
    }
}
