/*
 * Builds the component twice on a plain activity, before and after setting the
 * should_use_alneren_sdk preference, which shows the flag is read at construction. It then removes
 * the player and checks that only the fallback message is left.
 */
package com.app.dream11.leaguelisting.fancodecomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alneren.video.FCVideoPlayer;
import com.app.dream11.R;
import com.app.dream11.core.factory.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The league listing's video component: the player only when the remote flag asks for the SDK, else the fallback. */
@RunWith(RobolectricTestRunner.class)
public class AlnerenVideoWrapperComponentTest {

    @Test
    public void sdkFlagChoosesThePlayerOrTheFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is unset here, so the component shows the fallback message and has no player.
        AlnerenVideoWrapperComponent off = new AlnerenVideoWrapperComponent(activity);
        assertNull(off.getFcVideoPlayer());
        assertEquals(activity.getString(R.string.alneren_fallback_message),
                ((TextView) off.findViewById(R.id.streaming_missed_text)).getText().toString());

        // The preference is set between the two constructions; the first component is not checked
        // again.
        ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().putBoolean("should_use_alneren_sdk", true);
        AlnerenVideoWrapperComponent on = new AlnerenVideoWrapperComponent(activity);
        FCVideoPlayer player = on.getFcVideoPlayer();
        assertNotNull(player);
        // The player is expected as the component's first child.
        assertEquals(player, on.getChildAt(0));

        on.removePlayer();
        // After removal exactly one child is left, and it holds the fallback text.
        assertEquals(1, on.getChildCount());
        assertTrue(on.findViewById(R.id.streaming_missed_text) != null);
    }
}
