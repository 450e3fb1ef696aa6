package com.app.dream11.chat.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.R;
import com.app.dream11.chat.presenters.GifBottomSheetPresenter;
import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.facebook.react.bridge.ReadableMap;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import o.ChatDependencies;

/**
 * C5: a React chat opens the GIF sheet through the bridge (showGifBottomSheet); a typed search fills its grid from
 * the Giphy replacement's local media, an empty search shows the empty state, and the sticker picked goes back to JS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GifPickerTest {

    // The sheet's presenter built the chat dependencies' social feature on whatever GraphQL endpoint was set (none
    // here); the dependencies are one per process, so forget it and let the next chat test build it on its own server.
    @AfterClass
    public static void forgetTheSocialFeature() throws Exception {
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void jsOpensTheSheetSearchesAndGetsThePickedSticker() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        JsSide.Result js = JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "Dream11ReactBridge",
                "showGifBottomSheet", Arrays.asList(12, "group", true, false, "group_fans", "fans"));
        ShadowLooper.idleMainLooper();
        GifBottomSheet sheet = (GifBottomSheet) home.getSupportFragmentManager().findFragmentByTag("chat_gif");
        GifBottomSheetPresenter presenter = (GifBottomSheetPresenter) sheet.getPresenter();
        GifBottomSheetVM vm = presenter.getPageVM();
        GiphyGridView grid = sheet.getRootBinding().getRoot().findViewById(R.id.giphy_view);
        grid.setCallback(vm.getGiphyCallback());

        vm.setTypedText("  zzz  ");
        await(() -> Boolean.TRUE.equals(vm.getShouldShowEmptyState().get()));

        vm.setTypedText("cricket");
        await(() -> Boolean.TRUE.equals(vm.getShouldShowGiphyView().get()) && grid.shownMedia().size() == 2);

        presenter.onBottomTabSelect(GPHContentType.sticker);
        await(() -> !grid.shownMedia().isEmpty() && grid.shownMedia().get(0).getId().equals("sticker-cheer-1"));
        assertEquals(3, grid.getSpanCount());
        vm.getGiphyCallback().didSelectMedia(grid.shownMedia().get(0));
        assertEquals("sticker-cheer-1", ((ReadableMap) js.resolved).getString("id"));
    }
}
