package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.dream11.chat.chatlist.ChatListFragment;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.ui.OneToOneChatWindowFragment;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.app.dream11.react.NativeFragmentViewGroupManager;
import com.app.dream11.react.NativeFrameLayout;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.react.bridge.JavaOnlyArray;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import common.FeatureUpdateBus;
import standin.graphql.GraphQlStandInServer;

/**
 * JS opens the chat list and the chat windows through the "NativeView" view manager in a screen of the launcher
 * (ReactHomeActivity on the manifest's DreamApplication), against the stand-in chat and GraphQL servers; the tests
 * then use the windows JS opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatNativeViewTest {
    private static ChatStandInServer chatServer;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        if (System.getProperty(GraphQlEndpoint.PROPERTY) == null) {
            System.setProperty(GraphQlEndpoint.PROPERTY, GraphQlStandInServer.start(0, new File("stubs/graphql-server/data")).url());
        }
    }

    private ActivityController<ReactHomeActivity> launcher;
    private ReactHomeActivity home;
    private Fragment screen;

    /** The launcher with a JS screen's fragment in it; frames come only as the test advances the clock. */
    private void openLauncherScreen() {
        launcher = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        home = launcher.get();
        // the view manager's frame callback re-posts itself forever
        ShadowChoreographer.setPaused(true);
        screen = new ScreenFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
    }

    /** The launcher closes, as the screens do in the app: their presenters let go of the shared chat feature's events. */
    @After
    public void closeLauncher() {
        if (launcher != null) launcher.pause().stop().destroy();
    }

    @Test
    public void jsOpensAGroupWindowThatSendsReceivesReactsAndReplies() throws Exception {
        openLauncherScreen();
        // the group window first: the chat list disconnects the chat when it (re)loads, as it does between screens
        GroupChatWindowFragment window = (GroupChatWindowFragment) open(4243, "GroupChatWindow", "{\"groupId\":\"group_fans\"}");
        GroupChatWindowPresenter presenter = (GroupChatWindowPresenter) window.getPresenter();
        await(() -> !presenter.getChatWindowVM().getMessages().all().isEmpty());
        ChatWindowInputBarVM bar = presenter.getPageVM().chatInputbarVM();

        // two texts through the window's input bar; the blank one between them is not sent
        send(bar, "Hello from the window");
        await(() -> lastText(presenter).equals("Hello from the window"));
        assertTrue(lastMessage(presenter).isSentBySelf());
        int rows = presenter.getChatWindowVM().getMessages().all().size();
        send(bar, "   ");
        send(bar, "Second one");
        await(() -> lastText(presenter).equals("Second one"));
        assertEquals(rows + 1, presenter.getChatWindowVM().getMessages().all().size());

        // an image: the picked file goes through the edit screen (compressed) and back to the window, which sends it
        File picked = new File(home.getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        window.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult toEdit = shadowOf(home).getNextStartedActivityForResult();
        ActivityController<EditImageActivity> edit = Robolectric.buildActivity(EditImageActivity.class, toEdit.intent).setup();
        EditChatImageFragment editScreen = (EditChatImageFragment) edit.get().getSupportFragmentManager().getFragments().get(0);
        ((EditImageChatPresenter) editScreen.getPresenter()).onSendClick();
        await(() -> edit.get().isFinishing());
        Intent edited = shadowOf(edit.get()).getResultIntent();
        assertEquals(1080, BitmapFactory.decodeFile(edited.getStringExtra("image_path")).getWidth());
        shadowOf(home).receiveResult(toEdit.intent, Activity.RESULT_OK, edited);
        await(() -> lastMessage(presenter).getIMessage() instanceof IFileMessage
                && ((IFileMessage) lastMessage(presenter).getIMessage()).getFileUrl().startsWith("http"));

        // one from another user arrives; the window reacts to it (its row shows the reaction) and replies to it
        chatServer.sendAs("1002", "group_fans", "Welcome!");
        await(() -> lastText(presenter).equals("Welcome!"));
        ChatMessageVM welcome = lastMessage(presenter);
        assertEquals("1002", welcome.getSenderId());
        presenter.onMessageLongPressed(welcome);
        presenter.onReactionSelected(new reaction.Reaction("thumbs_up", "thumbs_up"));
        await(() -> welcome.getReactions().getCount().get() != null && welcome.getReactions().getCount().get() == 1);
        presenter.onMessageLongPressed(welcome);
        presenter.onActionModeReplyMessage();
        send(bar, "Thanks!");
        await(() -> lastText(presenter).equals("Thanks!"));
        assertEquals(welcome.getIMessage().getMessageId(), (long) lastMessage(presenter).getParentMessageVM().getReplyToMessage().getMessageId());

        // the window's group details open JS's group info screen (group management)
        JSCallLog.clear();
        presenter.onGroupDetailsRequested();
        await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("GroupInfo")));

        // the chat list in the same screen shows the server's groups and DMs
        ChatListFragment list = (ChatListFragment) open(4242, "Chat", null);
        await(() -> list.getPresenter().getPageVM().getChatListLiveVM().getChatList().size() >= 2);
        List<String> urls = new ArrayList<>();
        for (ChatListItemVM item : list.getPresenter().getPageVM().getChatListLiveVM().getChatList()) {
            urls.add(item.getGroup().getChannelUrl());
        }
        assertTrue(urls.contains("group_fans") && urls.contains("dm_1001_1002"));
    }

    @Test
    public void jsOpensDmWindowsThatAcceptAndDeclineMessageRequests() throws Exception {
        openLauncherScreen();
        List<EventType> updates = new ArrayList<>();
        new FeatureUpdateBus().observe().subscribe(u -> updates.add(u.getEventType()));

        String accepted = chatServer.requestDm("1003", "1001", "Can we talk?");
        OneToOneChatWindowPresenter first = (OneToOneChatWindowPresenter) ((OneToOneChatWindowFragment) open(4244, "DMChatWindow",
                "{\"groupId\":\"" + accepted + "\"}")).getPresenter();
        await(() -> first.getPageVM().getShouldShowBottomAcceptance().get());
        first.getPageVM().getOneToOneChatAcceptanceVM().get().getOnAccept().invoke();
        await(() -> updates.contains(EventType.ONE_ON_ONE_REQUEST_ACCEPTED));
        // the opponent's picture opens JS's profile of another user
        JSCallLog.clear();
        first.onUserProfileRequested("1003", "");
        await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("ThirdPersonProfile")));

        // declining asks first; the window's dialog confirms it
        String declined = chatServer.requestDm("1002", "1001", "Join my league?");
        openLauncherScreen();
        OneToOneChatWindowPresenter other = (OneToOneChatWindowPresenter) ((OneToOneChatWindowFragment) open(4245, "DMChatWindow",
                "{\"groupId\":\"" + declined + "\"}")).getPresenter();
        await(() -> other.getPageVM().getShouldShowBottomAcceptance().get());
        other.getPageVM().getOneToOneChatAcceptanceVM().get().getOnReject().invoke();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), home.getString(com.app.dream11.R.string.dismiss_message));
        await(() -> updates.contains(EventType.ONE_ON_ONE_REQUEST_REJECTED));
    }

    /** Plays JS: creates a NativeView in the screen, sends it "create" with the screen and its params, returns the fragment it placed. */
    private Fragment open(int id, String name, String params) throws InterruptedException {
        ReactInstanceManager react = ((DreamApplication) home.getApplication()).getReactNativeHost().getReactInstanceManager();
        NativeFrameLayout view = (NativeFrameLayout) JsSide.createView(react, screen.requireContext(), "NativeView", null);
        view.setId(id);
        ((ViewGroup) screen.requireView()).addView(view);
        String props = "{\"screen\":\"" + name + "\"" + (params == null ? "" : ",\"restProp\":{\"route\":{\"params\":" + params + "}}") + "}";
        ((NativeFragmentViewGroupManager) react.getViewManager("NativeView"))
                .receiveCommand(view, "create", JavaOnlyArray.of(id, JsSide.parse(props)));
        // the view manager placed the screen's fragment, tagged with the screen's name, in its NativeView
        await(() -> screen.getChildFragmentManager().findFragmentByTag(name) != null
                && screen.getChildFragmentManager().findFragmentByTag(name).getView() != null);
        Fragment fragment = screen.getChildFragmentManager().findFragmentByTag(name);
        assertTrue(fragment.getView().getParent() == view);
        return fragment;
    }

    private static void send(ChatWindowInputBarVM bar, String text) {
        bar.setTypedText(text);
        bar.getOnSendButtonClicked().invoke();
    }

    private static void click(Dialog dialog, String text) {
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Button && text.equals(((Button) content.getChildAt(i)).getText().toString())) {
                content.getChildAt(i).performClick();
            }
        }
    }

    private static ChatMessageVM lastMessage(GroupChatWindowPresenter presenter) {
        List<ChatMessageVM> all = presenter.getChatWindowVM().getMessages().all();
        return all.get(all.size() - 1);
    }

    private static String lastText(GroupChatWindowPresenter presenter) {
        List<ChatMessageVM> all = presenter.getChatWindowVM().getMessages().all();
        return all.isEmpty() ? "" : String.valueOf(all.get(all.size() - 1).getMessage());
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
