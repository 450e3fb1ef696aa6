/*
 * Opens the GIF bottom sheet by calling showGifBottomSheet on Dream11ReactBridge as JS would, then
 * drives it like a user. The test waits for the first load, types one search with no match and one
 * that matches, switches to the sticker tab and taps a sticker. Finally it checks the value that
 * JS's call resolved with. The class has its own await that polls the main looper in 10 ms steps.
 * After the class, the chat dependencies' socialFeature is cleared by reflection.
 */
package com.app.dream11.chat.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.app.dream11.R;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.facebook.react.bridge.ReadableMap;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import o.ChatDependencies;

/**
 * A React chat opens the GIF sheet through the bridge (showGifBottomSheet); what the user types in its search box
 * fills the grid from the Giphy replacement's local media, a search with no match shows the empty state, and the
 * sticker tapped goes back to JS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GifPickerTest {

    // The sheet's presenter built the chat dependencies' social feature on whatever GraphQL endpoint was set (none
    // here); the dependencies are one per process, so forget it and let the next chat test build it on its own server.
    @AfterClass
    public static void forgetTheSocialFeature() throws Exception {
        // getDeclaredField and setAccessible reach the private field; if socialFeature is renamed,
        // this throws NoSuchFieldException and the class fails.
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    /**
     * The same polling as JsChatScreen.await: up to 500 rounds of a 10 ms sleep plus 10 ms of
     * looper time, then a final assertion.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void jsOpensTheSheetSearchesAndGetsThePickedSticker() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        // js holds the call's outcome; its resolved value is read only at the end, after the
        // sticker tap.
        JsSide.Result js = JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "Dream11ReactBridge",
                "showGifBottomSheet", Arrays.asList(12, "group", true, false, "group_fans", "fans"));
        // The sheet is added under the tag "chat_gif" after the call, so the test waits for it
        // before casting.
        await(() -> home.getSupportFragmentManager().findFragmentByTag("chat_gif") != null);
        GifBottomSheet sheet = (GifBottomSheet) home.getSupportFragmentManager().findFragmentByTag("chat_gif");
        View page = sheet.requireView();
        EditText search = page.findViewById(R.id.et_search);
        GiphyGridView grid = page.findViewById(R.id.giphy_view);
        View empty = page.findViewById(R.id.gif_empty_state);
        // the sheet has loaded its first GIFs (or shows it has none) before the user types
        await(() -> page.findViewById(R.id.giphy_view).getVisibility() == View.VISIBLE || page.findViewById(R.id.gif_empty_state).getVisibility() == View.VISIBLE);

        // what the user types searches; nothing matching shows the empty state in place of the grid
        search.setText("  zzz  ");
        // Both visibilities are checked, because the empty state and the grid take each other's
        // place.
        await(() -> empty.getVisibility() == View.VISIBLE && grid.getVisibility() == View.GONE);
        search.setText("cricket");
        // "cricket" must find exactly two media among the local media the grid is served.
        await(() -> grid.getVisibility() == View.VISIBLE && empty.getVisibility() == View.GONE && grid.shownMedia().size() == 2);

        // the sticker tab shows stickers in three columns; the one tapped goes back to JS
        TabLayout tabs = sheet.requireDialog().findViewById(R.id.tl_bottom_tabs);
        // Tab index 2 is the sticker tab. Clicking the tab's view follows the same path as a
        // user's tap.
        tabs.getTabAt(2).view.performClick();
        await(() -> !grid.shownMedia().isEmpty() && grid.shownMedia().get(0).getId().equals("sticker-cheer-1"));
        assertEquals(3, grid.getSpanCount());
        grid.getChildAt(0).performClick();
        // Read right after the click with no waiting, so the tap must resolve the JS call before
        // performClick returns.
        assertEquals("sticker-cheer-1", ((ReadableMap) js.resolved).getString("id"));
    }
}
