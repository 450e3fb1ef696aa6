package com.app.dream11.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.dream11.chat.chatlist.ChatListFragment;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import standin.graphql.GraphQlStandInServer;

/**
 * JS opens the chat list and a group window through the "NativeView" view manager in a screen of the launcher
 * (ReactHomeActivity on the manifest's DreamApplication), against the stand-in chat and GraphQL servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatNativeViewTest {
    @BeforeClass
    public static void startServers() throws Exception {
        ChatStandInServer.startShared();
        if (System.getProperty(GraphQlEndpoint.PROPERTY) == null) {
            System.setProperty(GraphQlEndpoint.PROPERTY, GraphQlStandInServer.start(0, new File("stubs/graphql-server/data")).url());
        }
    }

    @Test
    public void jsOpensTheChatListAndAGroupWindowInTheLauncher() throws Exception {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        // frames come only as the test advances the clock: the view manager's frame callback re-posts itself forever
        ShadowChoreographer.setPaused(true);
        Fragment screen = new ScreenFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ReactInstanceManager react = ((DreamApplication) home.getApplication()).getReactNativeHost().getReactInstanceManager();

        // the group window first: the chat list disconnects the chat when it (re)loads, as it does between screens
        createNativeView(react, screen, 4243,
                "{\"screen\":\"GroupChatWindow\",\"restProp\":{\"route\":{\"params\":{\"groupId\":\"group_fans\"}}}}");
        // the view manager placed the screen's fragment, tagged with the screen's name, in its NativeView
        await(() -> screen.getChildFragmentManager().findFragmentByTag("GroupChatWindow") != null);
        GroupChatWindowFragment window = (GroupChatWindowFragment) screen.getChildFragmentManager().findFragmentByTag("GroupChatWindow");
        assertTrue(window.getView() != null && window.getView().getParent() == screen.requireView().findViewById(4243));
        await(() -> !((GroupChatWindowPresenter) window.getPresenter()).getChatWindowVM().getMessages().all().isEmpty());

        createNativeView(react, screen, 4242, "{\"screen\":\"Chat\"}");
        await(() -> screen.getChildFragmentManager().findFragmentByTag("Chat") != null);
        ChatListFragment list = (ChatListFragment) screen.getChildFragmentManager().findFragmentByTag("Chat");
        assertTrue(list.getView() != null && list.getView().getParent() == screen.requireView().findViewById(4242));
        await(() -> list.getPresenter().getPageVM().getChatListLiveVM().getChatList().size() >= 2);
        List<String> urls = new ArrayList<>();
        for (ChatListItemVM item : list.getPresenter().getPageVM().getChatListLiveVM().getChatList()) {
            urls.add(item.getGroup().getChannelUrl());
        }
        assertTrue(urls.contains("group_fans"));
    }

    /** Plays JS: creates a NativeView in the screen and sends it the "create" command with the props. */
    private static void createNativeView(ReactInstanceManager react, Fragment screen, int id, String props) {
        NativeFrameLayout view = (NativeFrameLayout) JsSide.createView(react, screen.requireContext(), "NativeView", null);
        view.setId(id);
        ((ViewGroup) screen.requireView()).addView(view);
        ((NativeFragmentViewGroupManager) react.getViewManager("NativeView"))
                .receiveCommand(view, "create", JavaOnlyArray.of(id, JsSide.parse(props)));
    }

    /** The view manager re-lays out its view on every frame, so the main looper is advanced by time, never idled out. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A JS screen's fragment (React Native hosts each screen in one) that the NativeViews sit in. */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
