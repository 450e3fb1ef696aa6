/*
 * Checks that TSnackbar.make with duration -1 puts its bar over a plain activity's content view
 * and shows the given title. It also checks that the bar has hidden itself once Robolectric's
 * paused main looper is moved on by three seconds.
 */
package com.alralin.ui.widgets.topsnackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The SDK's top bar: shown over the screen's content, gone when its (short) time is up. */
@RunWith(RobolectricTestRunner.class)
public class TSnackbarTest {

    @Test
    public void shortBarShowsItsTextThenTimesOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        TSnackbar bar = TSnackbar.make(content, "Payment failed", "Try another method", -1);
        bar.show();
        // Robolectric pauses the main looper, so show() takes effect only after the looper is
        // idled, before isShown is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShown());
        // The title is found through the activity, so the bar's layout has been added to that
        // activity's window.
        TextView title = activity.findViewById(com.app.dream11.R.id.snackbar_title);
        assertEquals("Payment failed", title.getText().toString());

        // idleFor moves the looper's clock forward three seconds and runs everything that falls
        // due, which includes the bar's timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(bar.isShown());
    }
}
