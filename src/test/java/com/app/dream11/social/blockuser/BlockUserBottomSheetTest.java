/*
 * Opens the one-to-one chat window through JsChatScreen as JS would and walks the block flow.
 * Views are found by text or id and tapped, and await polls until each step shows. startServers
 * runs once per class: it starts the shared chat server and a GraphQL server over the stubs data,
 * points GraphQlEndpoint at it and clears the process-wide social feature. All of this must happen
 * before any screen opens. The checks read the GraphQL server's recorded request bodies, the
 * window's text and the last ConfirmationPopup in TrackedEvents.
 */
package com.app.dream11.social.blockuser;

import static com.app.dream11.chat.JsChatScreen.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream11.R;
import com.app.dream11.chat.JsChatScreen;
import com.app.dream11.chat.TrackedEvents;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.lang.reflect.Field;

import o.ChatDependencies;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/**
 * Block from the DM window JS opens (NativeView "DMChatWindow"): the bar's ellipsis lists Block; the block sheet
 * (app.PaytmPaymentHandler) asks about the opponent, its Block sends the block mutation to the GraphQL stand-in, the
 * window shows the server's message and the app's tracker gets the sheet's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BlockUserBottomSheetTest {
    private static GraphQlStandInServer graphQl;

    @BeforeClass
    public static void startServers() throws Exception {
        ChatStandInServer.startShared();
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        // The endpoint property is set before the social feature is cleared and before any window
        // opens, so screens opened afterwards find this server's url.
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        // the chat dependencies are one per process and keep the social feature an earlier test built on its own server
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        // The field is reached through reflection because it is not public. The null is set on the
        // one shared instance, so it holds for every later test in the process too.
        social.set(ChatDependencies.getInstance(), null);
    }

    @After
    public void closeScreens() {
        // Closing every screen after each test keeps one test's windows and sheets out of the next
        // test's view searches.
        JsChatScreen.closeAll();
    }

    @Test
    public void theDmWindowsBarBlocksTheOpponentThroughItsSheetAndShowsTheServersWord() throws Exception {
        JsChatScreen js = new JsChatScreen();
        // The group id names 1001 and 1002, and the block mutation below must carry 1002 as
        // secondUserId.
        Fragment window = js.open(4262, "DMChatWindow", "{\"groupId\":\"dm_1001_1002\"}");
        // the bar's ellipsis shows once the window knows whom it talks to; its actions sheet offers Block
        await(() -> JsChatScreen.action(js.home, R.id.one_to_one_chat_menu) != null);
        JsChatScreen.action(js.home, R.id.one_to_one_chat_menu).performClick();
        // The sheet is looked up afresh on every poll because it may not exist yet. find returns
        // null for a null view, so the poll just keeps waiting.
        await(() -> find(sheetView(js.home.getSupportFragmentManager(), "message_actions_dialog"), "Block") != null);
        find(sheetView(js.home.getSupportFragmentManager(), "message_actions_dialog"), "Block").performClick();

        // the block sheet asks about the opponent; its Block sends the block and the window shows the server's message
        await(() -> find(sheetView(window.getChildFragmentManager(), "block_user"), "Block TeamTwo?") != null);
        // The confirm button is found by id inside the block_user sheet, which lives in the
        // window's child fragment manager rather than the activity's.
        sheetView(window.getChildFragmentManager(), "block_user").findViewById(R.id.block_user_confirm).performClick();
        // The operation name and secondUserId 1002 must both be in the same request body.
        await(() -> graphQl.requestBodies().stream().anyMatch(b -> b.contains("\"operationName\":\"BlockMutation\"") && b.contains("\"secondUserId\":1002")));
        await(() -> find(js.home.getWindow().getDecorView(), "You blocked this user") != null);
        // the sheet's answer is tracked off the main thread, after other sheets' (unblock_user) ConfirmationPopup
        await(() -> TrackedEvents.last("ConfirmationPopup") != null && "block_user".equals(TrackedEvents.last("ConfirmationPopup").get("confirmation_type")));
        // The selection is read only after the last popup event is the block_user one, so an
        // earlier unblock_user event cannot be read by mistake.
        assertEquals("yes", TrackedEvents.last("ConfirmationPopup").get("selection"));
    }

    /** The view of the sheet shown under the tag; null while none shows. */
    private static View sheetView(FragmentManager fragments, String tag) {
        Fragment sheet = fragments.findFragmentByTag(tag);
        // getView stays null until the sheet's view is created, so callers poll.
        return sheet == null ? null : sheet.getView();
    }

    /** The text view showing the text inside the view; null while none does. */
    private static View find(View view, String text) {
        // Searches depth first, checking the view itself before its children, and returns the
        // first match. contentEquals compares the text whatever CharSequence type it is, and a
        // null view fails both instanceof checks and yields null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
