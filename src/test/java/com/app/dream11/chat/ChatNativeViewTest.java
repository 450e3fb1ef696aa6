/*
 * Exercises the chat windows that JS opens through JsChatScreen inside ReactHomeActivity, against
 * a shared chat server and a GraphQL server set up once for the class. Each test opens the
 * launcher screen and opens a window fragment by id and name with JSON params. It then acts as the
 * user on the real views, waiting with await because rows, tracked events and server answers
 * arrive later. The rows, last and lastText helpers read the RecyclerView's children through their
 * data bindings, so the kinds of row are told apart by binding class. closeLauncher closes every
 * screen after each test.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static com.app.dream11.chat.JsChatScreen.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.bridge.JSCallLog;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import common.FeatureUpdateBus;
import databinding.AdapterChatMessageSelfBinding;
import databinding.AdapterChatMessageSelfWithImageBinding;
import databinding.AdapterChatMessageSelfWithReplyMessageBinding;
import o.AdapterChatMessageOtherBinding;
import o.ReactionMessageBindingImpl;
import standin.graphql.GraphQlStandInServer;

/**
 * JS opens the chat list and the chat windows through the "NativeView" view manager in a screen of the launcher
 * (ReactHomeActivity on the manifest's DreamApplication), against the stand-in chat and GraphQL servers; the tests
 * then use the windows JS opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatNativeViewTest {
    /**
     * Shared by every test in the class, so messages sent in one test stay in its groups. This is
     * why each test makes its own group.
     */
    private static ChatStandInServer chatServer;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        // An endpoint that is already set is kept; only when the property is missing is a server
        // started here on a free port.
        if (System.getProperty(GraphQlEndpoint.PROPERTY) == null) {
            System.setProperty(GraphQlEndpoint.PROPERTY, GraphQlStandInServer.start(0, new File("stubs/graphql-server/data")).url());
        }
    }

    private ReactHomeActivity home;
    private JsChatScreen js;

    /** The launcher with a JS screen's fragment in it; frames come only as the test advances the clock. */
    private void openLauncherScreen() {
        // Creating JsChatScreen brings up the launcher, and home is kept because the result and
        // started-activity queues live on it.
        js = new JsChatScreen();
        home = js.home;
    }

    @After
    public void closeLauncher() {
        JsChatScreen.closeAll();
    }

    private Fragment open(int id, String name, String params) throws InterruptedException {
        return js.open(id, name, params);
    }

    @Test
    public void jsOpensAGroupWindowWhereTheUserSendsReadsAndReplies() throws Exception {
        openLauncherScreen();
        // the group window first: the chat list disconnects the chat when it (re)loads, as it does between screens
        // a group of its own: the messages other tests leave in the server's groups do not fill its window
        String url = "group_window_" + System.nanoTime();
        // The group is given a second member, who posts a first message, so the window has another
        // user's row to wait for.
        chatServer.createGroup(url, "Cricket Fans", "1001", "1002");
        chatServer.sendAs("1002", url, "Who is playing today?");
        GroupChatWindowFragment window = (GroupChatWindowFragment) open(4243, "GroupChatWindow", "{\"groupId\":\"" + url + "\"}");
        View screenView = window.requireView();
        RecyclerView rows = screenView.findViewById(R.id.rvChatMessages);
        EditText input = screenView.findViewById(R.id.input_chat_message);
        // Waiting for the other user's row means the window has loaded the group's history before
        // anything is sent.
        await(() -> !rows(rows, AdapterChatMessageOtherBinding.class).isEmpty());

        // two texts typed and sent: each shows as the user's own row with its text; the blank one between them is not sent
        typeAndSend(screenView, "Hello from the window");
        await(() -> lastText(rows, AdapterChatMessageSelfBinding.class).equals("Hello from the window"));
        // The input is empty after sending, which the blank and second sends below rely on.
        assertEquals("", input.getText().toString());
        // the app's tracker has the message's MessageSent, with its keys
        await(() -> TrackedEvents.last("MessageSent") != null && "21".equals(TrackedEvents.last("MessageSent").get("message_length")));
        assertEquals(url, TrackedEvents.last("MessageSent").get("channelUrl"));
        assertEquals("false", TrackedEvents.last("MessageSent").get("isReply"));
        // The count is taken before the blank send, so exactly one more row afterwards proves the
        // blank text was never sent.
        int own = rows(rows, AdapterChatMessageSelfBinding.class).size();
        typeAndSend(screenView, "   ");
        typeAndSend(screenView, "Second one");
        await(() -> lastText(rows, AdapterChatMessageSelfBinding.class).equals("Second one"));
        assertEquals(own + 1, rows(rows, AdapterChatMessageSelfBinding.class).size());

        // another user's message shows as their row
        chatServer.sendAs("1002", url, "Welcome!");
        await(() -> lastText(rows, AdapterChatMessageOtherBinding.class).equals("Welcome!"));
        View welcome = last(rows, AdapterChatMessageOtherBinding.class).getRoot();

        // the user replies to it from the long-press actions; the reply shows the message it answers
        JsChatScreen.longPress(welcome);
        // The long press brings up the message actions, and the reply action is looked up on the
        // launcher by its id.
        await(() -> JsChatScreen.action(home, R.id.reply) != null);
        JsChatScreen.action(home, R.id.reply).performClick();
        await(() -> ((TextView) screenView.findViewById(R.id.reply_to_message_text)).getText().toString().equals("Welcome!")
                && screenView.findViewById(R.id.ll_reply_to_message).isShown());
        typeAndSend(screenView, "Thanks!");
        await(() -> lastText(rows, AdapterChatMessageSelfWithReplyMessageBinding.class).equals("Thanks!"));
        assertEquals("Welcome!", ((TextView) last(rows, AdapterChatMessageSelfWithReplyMessageBinding.class).getRoot()
                .findViewById(R.id.reply_parent_message_text)).getText().toString());
        // Sending the reply hides the reply preview again.
        assertEquals(View.GONE, screenView.findViewById(R.id.ll_reply_to_message).getVisibility());

        // an image: the image button opens the system's picker; the picked file goes through the edit screen (compressed,
        // sent by its button) and back to the window, which sends it and shows it as the user's own image row
        File picked = new File(home.getCacheDir(), "picked.png");
        // The source image is 2000 pixels wide, so the edit screen's resizing shows up as the 1080
        // width checked below.
        Bitmap photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screenView.findViewById(R.id.iv_add_image).performClick();
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        // The picker's answer carries the file's URI as its data, as a system picker returns it.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toEdit = shadowOf(home).getNextStartedActivityForResult();
        // The edit screen is built from the intent the window started, because Robolectric does
        // not start it.
        ActivityController<EditImageActivity> edit = Robolectric.buildActivity(EditImageActivity.class, toEdit.intent).setup();
        View editScreen = edit.get().getSupportFragmentManager().getFragments().get(0).requireView();
        // The send button's listener is attached after setup, so the click waits for it.
        await(() -> editScreen.findViewById(R.id.btn_send).hasOnClickListeners());
        ((EditText) editScreen.findViewById(R.id.et_message)).setText("Our XI");
        editScreen.findViewById(R.id.btn_send).performClick();
        await(() -> edit.get().isFinishing());
        Intent edited = shadowOf(edit.get()).getResultIntent();
        // Only the width is checked: the 2000-pixel source comes back 1080 pixels wide.
        assertEquals(1080, BitmapFactory.decodeFile(edited.getStringExtra("image_path")).getWidth());
        assertEquals("Our XI", edited.getStringExtra("message"));
        shadowOf(home).receiveResult(toEdit.intent, Activity.RESULT_OK, edited);
        // A row alone is not enough; the wait also needs the row's message to have a file URL
        // starting with http.
        await(() -> last(rows, AdapterChatMessageSelfWithImageBinding.class) != null && ((IFileMessage) ((ChatMessageVM)
                last(rows, AdapterChatMessageSelfWithImageBinding.class).getRoot().getTag(R.id.chat_message_vm)).getIMessage())
                .getFileUrl().startsWith("http"));

        // a GIF: the GIF button opens the sheet; the GIF tapped there is sent and shows as the user's own GIF row
        screenView.findViewById(R.id.iv_add_gif).performClick();
        // The GIF sheet is a child fragment of the window, tagged chat_gif.
        await(() -> window.getChildFragmentManager().findFragmentByTag("chat_gif") != null);
        View sheet = window.getChildFragmentManager().findFragmentByTag("chat_gif").requireView();
        // the sheet has loaded its first GIFs (or shows it has none) before the user types
        await(() -> sheet.findViewById(R.id.giphy_view).getVisibility() == View.VISIBLE || sheet.findViewById(R.id.gif_empty_state).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.et_search)).setText("cricket");
        // Search results arrive later, so the first cell is tapped only once one exists.
        GiphyGridView gifs = sheet.findViewById(R.id.giphy_view);
        await(() -> gifs.getChildCount() > 0);
        gifs.getChildAt(0).performClick();
        // A sent GIF shows as a ReactionMessageBindingImpl row.
        await(() -> !rows(rows, ReactionMessageBindingImpl.class).isEmpty());

        // the window's group details open JS's group info screen (group management)
        JSCallLog.clear();
        ((View) screenView.findViewById(R.id.tv_group_name).getParent().getParent()).performClick();
        // The log was cleared just before the tap, so only calls made by tapping the header around
        // the group name can match GroupInfo.
        await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("GroupInfo")));
    }

    @Test
    public void jsOpensADmWindowWhoseRequestIsAcceptedByItsButton() throws Exception {
        openLauncherScreen();
        List<EventType> updates = new ArrayList<>();
        // The subscription is made before the request is created and accepted, so the
        // ONE_ON_ONE_REQUEST_ACCEPTED event cannot be missed.
        new FeatureUpdateBus().observe().subscribe(u -> updates.add(u.getEventType()));

        // requestDm returns the channel's id, which the window receives as its groupId.
        String accepted = chatServer.requestDm("1003", "1001", "Can we talk?");
        View window = open(4244, "DMChatWindow", "{\"groupId\":\"" + accepted + "\"}").requireView();
        // The accept button is shown once the window has loaded the pending request.
        await(() -> window.findViewById(R.id.dm_request_accept).isShown());
        window.findViewById(R.id.dm_request_accept).performClick();
        await(() -> updates.contains(EventType.ONE_ON_ONE_REQUEST_ACCEPTED));
        // the sender's picture on their message opens JS's profile of another user
        RecyclerView rows = window.findViewById(R.id.rvChatMessages);
        // The sender's row must be on screen before its profile picture can be tapped.
        await(() -> last(rows, AdapterChatMessageOtherBinding.class) != null);
        // Clearing the log means only calls made by the tap below can match ThirdPersonProfile.
        JSCallLog.clear();
        last(rows, AdapterChatMessageOtherBinding.class).profilePic.performClick();
        await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("ThirdPersonProfile")));
    }

    /** Types the text in the window's input box and taps send, as the user does. */
    private static void typeAndSend(View window, String text) throws InterruptedException {
        ((EditText) window.findViewById(R.id.input_chat_message)).setText(text);
        await(() -> true);
        window.findViewById(R.id.btn_send_message).performClick();
    }

    /** The bindings of the message rows on screen of the given kind, top to bottom. */
    private static <B extends ViewDataBinding> List<B> rows(RecyclerView list, Class<B> kind) {
        List<B> found = new ArrayList<>();
        // Only the RecyclerView's current children are seen, so rows scrolled off screen are not
        // counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding gives null for a view made without data binding, and isInstance(null) is
            // false, so such views are skipped.
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (kind.isInstance(row)) found.add(kind.cast(row));
        }
        return found;
    }

    private static <B extends ViewDataBinding> B last(RecyclerView list, Class<B> kind) {
        List<B> found = rows(list, kind);
        // Returns null when no row of that kind is on screen, which the waits treat as not yet.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The text the last row of the given kind shows. */
    private static String lastText(RecyclerView list, Class<? extends ViewDataBinding> kind) {
        ViewDataBinding row = last(list, kind);
        // A missing row reads as the empty string, so the waits can compare text without a null
        // check.
        return row == null ? "" : ((TextView) row.getRoot().findViewById(R.id.message_text)).getText().toString();
    }

    /** A JS screen's fragment (React Native hosts each screen in one) that the NativeViews sit in. */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // An empty FrameLayout is all the NativeViews need as a container.
            return new FrameLayout(inflater.getContext());
        }
    }
}
