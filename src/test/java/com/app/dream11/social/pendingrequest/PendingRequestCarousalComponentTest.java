package com.app.dream11.social.pendingrequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.app.dream11.react.NativeFragmentViewGroupManager;
import com.app.dream11.react.NativeFrameLayout;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaOnlyArray;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import o.ChatDependencies;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import standin.graphql.GraphQlStandInServer;

/**
 * Job C9: the chat list that JS opens through "NativeView" shows the user's pending message request
 * (from the stand-in chat server) in its carousel; accepting the card sends the request's answer to
 * the stand-in GraphQL server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PendingRequestCarousalComponentTest {
    private static ChatStandInServer chatServer;
    private static GraphQlStandInServer graphQl;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        // the chat dependencies are one per process and keep the social feature an earlier test built on its own server
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    @Test
    public void chatListCarouselShowsAndAcceptsAMessageRequest() throws Exception {
        String url = chatServer.requestDm("1077", "1001", "Fancy a match?");
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        ShadowChoreographer.setPaused(true);
        Fragment screen = new ScreenFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ReactInstanceManager react = ((DreamApplication) home.getApplication()).getReactNativeHost().getReactInstanceManager();
        NativeFrameLayout view = (NativeFrameLayout) JsSide.createView(react, screen.requireContext(), "NativeView", null);
        view.setId(4242);
        ((ViewGroup) screen.requireView()).addView(view);
        ((NativeFragmentViewGroupManager) react.getViewManager("NativeView"))
                .receiveCommand(view, "create", JavaOnlyArray.of(4242, JsSide.parse("{\"screen\":\"Chat\"}")));

        // a change of the chat list recycles the carousel's row, which ends the presenter's calls in flight: the accept
        // is sent once the list shows the user's chats as well
        await(() -> card(screen) != null && shows(screen.requireView(), "Cricket Fans"));
        View card = card(screen);
        assertTrue("1077".contentEquals(((TextView) card.findViewById(R.id.pending_request_name)).getText()));
        card.findViewById(R.id.pending_request_accept).performClick();
        await(() -> graphQl.requestBodies().stream().anyMatch(b -> b.contains("AcceptMessageRequest") && b.contains(url)));
    }

    /** The first request card of the chat list's carousel, once it shows one. */
    private static View card(Fragment screen) {
        PendingRequestCarousalComponent carousel = find(screen.requireView(), PendingRequestCarousalComponent.class);
        ViewGroup items = carousel == null ? null : carousel.findViewById(R.id.pending_request_items);
        return items == null || items.getChildCount() == 0 ? null : items.getChildAt(0);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view manager re-lays out its view on every frame, so the main looper is advanced by time, never idled out. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A JS screen's fragment (React Native hosts each screen in one) that the NativeView sits in. */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
