/*
 * Drives the app's chat windows under Robolectric against two local servers started once for the
 * whole class. ChatStandInServer holds the groups and members, and GraphQlStandInServer answers
 * GraphQL requests from a temporary copy of a data directory. Each test opens a screen through
 * JsChatScreen or calls into the React instance, then clicks views. It then polls until the chat
 * server's state, the JS calls in JSCallLog, or the GraphQL request bodies counted by count show
 * the expected effect. Screens are closed after every test so the next test starts with none open.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.R;
import com.app.dream11.chat.groups.GroupJoinBottomSheet;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.app.dream11.social.ui.FullScreenImageActivity;
import com.facebook.react.bridge.JSCallLog;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import o.ChatDependencies;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.graphql.GraphQlStandInServer;

/**
 * Chat on the manifest's DreamApplication, against the stand-in chat and GraphQL servers: group invite preview
 * and join, unblock and follow from the DM window's bar. The windows JS opens are in ChatNativeViewTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatWindowsTest {
    /**
     * Kept for the whole class, so groups and member states outlive a test; tests therefore build
     * unique group urls.
     */
    private static ChatStandInServer chatServer;
    private static GraphQlStandInServer graphQl;
    /**
     * The temporary copy the GraphQL server reads; a test that rewrites a file in it must restore
     * it, as dmWindowUnblocksAndFollowsTheOpponent does in its finally block.
     */
    private static File data;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        // the server answers from a copy of the stand-in's data, so a test can change one answer
        data = Files.createTempDirectory("graphql-data").toFile();
        // The source directory must exist, since listFiles returns null otherwise and the loop
        // would throw; only its direct entries are copied into the fresh, empty temporary
        // directory.
        for (File f : new File("stubs/graphql-server/data").listFiles()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        // Port 0 leaves the choice of port to the system, so the actual address is read back
        // through url() on the next line.
        graphQl = GraphQlStandInServer.start(0, data);
        // Must be set before any chat code issues a request, which is why it happens here in
        // @BeforeClass rather than in a test.
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        // The chat dependencies are one per process and keep the social feature an earlier test built on its own server.
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each round, which gives
     * about five seconds. The final assert checks the condition once more, so a success on the
     * last round still passes. For example, a condition that becomes true on the third check
     * returns after two rounds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void closeScreens() {
        // Runs after every test, passed or failed, so a window left open cannot react to events
        // meant for a later test.
        JsChatScreen.closeAll();
    }

    @Test
    public void theChatListJsOpensForAGroupInviteShowsTheGroupAndItsJoinButtonJoinsIt() throws Exception {
        // nanoTime keeps the url unique, because the shared chat server keeps groups from earlier
        // tests. The same string is reused below as the flow state's timeStamp.
        String url = "group_invited_" + System.nanoTime();
        // The group's members are 1002 and 1003 only; the user 1001 is the one joining, as the
        // memberState check below shows.
        chatServer.createGroup(url, "Invited group", "1002", "1003");
        // Cleared so the anyMatch below only sees JS calls made after this point.
        JSCallLog.clear();
        new JsChatScreen().open(4260, "Chat", "{\"flowStateName\":\"GROUP_INVITE\",\"groupId\":\"" + url + "\",\"timeStamp\":\"" + url + "\"}");
        // Waits for the join sheet and for its name field to show the group's name from the
        // server, not merely for the sheet to exist.
        JsChatScreen.await(() -> ShadowDialog.getLatestDialog() instanceof GroupJoinBottomSheet
                && "Invited group".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.group_join_name)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.group_join_button).performClick();
        // the user joins and JS opens the group's chat
        JsChatScreen.await(() -> "joined".equals(chatServer.memberState(url, "1001"))
                && JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("GroupChatWindow") && c.toString().contains(url)));
    }

    @Test
    public void aDmRequestIsDeclinedAndAnotherDeclinedAndBlockedFromTheWindowsRequestBar() throws Exception {
        // requestDm returns the url of the new request channel, from 1002 to the user 1001, that
        // the window then opens.
        String declined = chatServer.requestDm("1002", "1001", "Join my league?");
        answerRequest(declined, R.id.dm_request_decline, "TeamTwo will not be told that you dismissed the request.", "Dismiss");
        // Requiring exactly 1 proves the mutation carried this channel's url and was sent only
        // once for the confirmed answer.
        await(() -> count("DeclineMessageRequestMutation", declined) == 1);

        String blocked = chatServer.requestDm("1003", "1001", "Hi there");
        answerRequest(blocked, R.id.dm_request_block, "TeamThree will not be able to message you.", "Block");
        await(() -> count("DeclineAndBlockRequestMutation", blocked) == 1);
    }

    /** JS opens the DM window of the request; the request bar's button asks first (the dialog says what happens to whom), its answer confirms. */
    private static void answerRequest(String url, int button, String description, String answer) throws Exception {
        // Each call opens a new JsChatScreen on the DM window for this url; requireView returns
        // the fragment's view once it has been created.
        View window = new JsChatScreen().open(4261, "DMChatWindow", "{\"groupId\":\"" + url + "\"}").requireView();
        // isShown is true only when the bar and all its ancestors are visible, so this waits until
        // the request state has been loaded and applied.
        JsChatScreen.await(() -> window.findViewById(R.id.dm_request_bar).isShown());
        window.findViewById(button).performClick();
        JsChatScreen.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first child of the dialog's content frame is taken as the layout root, and the
        // description and answer buttons are expected as its direct children.
        ViewGroup content = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            // Non-text children become empty strings so that each index in texts matches a child
            // index. For example, texts like [title, description, "", "Dismiss"] let
            // indexOf("Dismiss") give 3, the child to click.
            texts.add(content.getChildAt(i) instanceof TextView ? ((TextView) content.getChildAt(i)).getText().toString() : "");
        }
        // The list is the failure message, so a wrong wording shows every text the dialog held.
        assertTrue(texts.toString(), texts.contains(description));
        // If answer is not among the texts, indexOf gives -1 and getChildAt(-1) returns null, so
        // the click throws.
        content.getChildAt(texts.indexOf(answer)).performClick();
    }

    @Test
    public void dmWindowUnblocksAndFollowsTheOpponent() throws Exception {
        // the opponent lookup says the user blocked TeamTwo: the window JS opens shows the blocked bar
        Path lookup = new File(data, "GetOpponentInformationForChatWindow.json").toPath();
        String answer = Files.readString(lookup);
        // Every UNKNOWN__ in the copied answer becomes BLOCK, which makes the lookup report the
        // opponent as blocked; the original text is kept for the restore in finally.
        Files.writeString(lookup, answer.replace("UNKNOWN__", "BLOCK"));
        try {
            View window = new JsChatScreen().open(4263, "DMChatWindow", "{\"groupId\":\"dm_1001_1002\"}").requireView();
            JsChatScreen.await(() -> shown(window, "Unblock to send messages.") != null);
            // Records how many lookups were made so far, so the wait below can require one more
            // after the tap.
            int lookups = count("GetOpponentInformationForChatWindow", "");
            // its tap unblocks and follows the opponent (by the guid the lookup gave), then the window looks again
            shown(window, "Unblock to send messages.").performClick();
            // The body must carry the guid the lookup file holds, and a later lookup must follow,
            // so the window both sent the mutation and refreshed afterwards.
            JsChatScreen.await(() -> count("UnblockAndFollowMutation", "\"userGuid\":\"userGuid\"") == 1
                    && count("GetOpponentInformationForChatWindow", "") > lookups);
        } finally {
            // Restores the shared copy even when an assertion fails, so later tests read the
            // original answer.
            Files.writeString(lookup, answer);
        }
    }

    /** The text view showing the text inside the view; null while none does. */
    private static View shown(View view, String text) {
        // Depth-first search in child order that returns the first match. A matching text view
        // that is not shown is passed over, and the search goes on elsewhere in the tree.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        // The instanceof test in the loop condition makes a plain view run zero rounds and fall
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void jsOpensAnImageFullScreen() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        // Setting up ReactHomeActivity brings up the React instance that the startFlow call below
        // needs.
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow", Arrays.asList("IMAGE_PREVIEW",
                JsSide.parse("{\"imageUrl\":\"http://localhost:9/team.png\",\"title\":\"TeamTwo\",\"caption\":\"Our XI\"}")));
        // Drains the main looper so the flow started from JS can run and request the new activity
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the first activity started since the last read and removes it from the queue; null
        // here would fail on the next line.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), started.getComponent().getClassName());
        // The image screen is built from the exact intent the app sent, so its extras carry the
        // title and caption.
        View screen = Robolectric.buildActivity(FullScreenImageActivity.class, started).setup().get().getWindow().getDecorView();
        // Waits for the title because the screen fills its views after setup; the caption is then
        // checked directly.
        await(() -> "TeamTwo".equals(((TextView) screen.findViewById(R.id.tv_full_image_title)).getText().toString()));
        assertEquals("Our XI", ((TextView) screen.findViewById(R.id.tv_full_image_caption)).getText().toString());
    }

    /**
     * Counts every request this server received since it started, across all tests in the class.
     * Callers therefore match a unique url or compare against an earlier count. The operation must
     * appear as the exact fragment "operationName":"X", with no spaces.
     */
    private static int count(String operation, String text) {
        int n = 0;
        for (String body : graphQl.requestBodies()) {
            if (body.contains("\"operationName\":\"" + operation + "\"") && body.contains(text)) n++;
        }
        return n;
    }


}
