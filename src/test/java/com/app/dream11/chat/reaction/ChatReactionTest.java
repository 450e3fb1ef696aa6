/*
 * Drives the reaction flow in the GroupChatWindow that JsChatScreen opens for group_fans. A
 * message sent as another user is found as the last row and long-pressed to show the reaction
 * overlay. Picking a reaction adds a chip, and tapping the chip fills the reactions sheet. The
 * helpers read the last row's text and count user rows across the sheet's pages, giving empty text
 * or zero while a piece is missing. closeScreens closes the launchers after each test.
 */
package com.app.dream11.chat.reaction;

import static com.app.dream11.chat.JsChatScreen.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.JsChatScreen;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/**
 * In the group window JS opens, a message long-pressed offers the reactions over it; the one picked is added on
 * the chat server and shows under the message as a chip, and a tap on the chip opens the sheet of who reacted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatReactionTest {
    private static ChatStandInServer chatServer;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        if (System.getProperty(GraphQlEndpoint.PROPERTY) == null) {
            System.setProperty(GraphQlEndpoint.PROPERTY, GraphQlStandInServer.start(0, new File("stubs/graphql-server/data")).url());
        }
    }

    @After
    public void closeScreens() {
        JsChatScreen.closeAll();
    }

    @Test
    public void aLongPressedMessageGetsThePickedReactionWhoseChipShowsWhoReacted() throws Exception {
        chatServer.sendAs("1002", "group_fans", "React to me");
        Fragment window = new JsChatScreen().open(4246, "GroupChatWindow", "{\"groupId\":\"group_fans\"}");
        RecyclerView rows = window.requireView().findViewById(R.id.rvChatMessages);
        // The message must be the newest in the channel, since it is expected as the last row; a
        // row without message_text reads as empty text, not null.
        await(() -> rows.getChildCount() > 0 && text(last(rows)).equals("React to me"));
        View message = last(rows);
        RecyclerView chips = message.findViewById(R.id.reactions_recycler_view);
        // The row has no chips before the long press, so the chip counted later comes from this
        // test's pick.
        assertEquals(0, chips.getChildCount());

        JsChatScreen.longPress(message);
        View overlay = window.requireView().findViewById(R.id.layout_reaction_overlay);
        await(() -> overlay.getVisibility() == View.VISIBLE);
        // The reaction button is looked up by the id "like".hashCode().
        overlay.findViewById("like".hashCode()).performClick();
        // Waits until the overlay has closed and exactly one chip shows.
        await(() -> overlay.getVisibility() == View.GONE && chips.getChildCount() == 1);

        chips.getChildAt(0).performClick();
        // Waits for exactly one user row across all pages of the sheet.
        await(() -> usersListed(window) == 1);
        ((DialogFragment) window.getChildFragmentManager().findFragmentByTag("chat_reaction_bottom_sheet")).dismiss();
    }

    private static View last(RecyclerView rows) {
        // With no children the index is -1 and getChildAt returns null, which is why callers check
        // the count first.
        return rows.getChildAt(rows.getChildCount() - 1);
    }

    private static String text(View row) {
        TextView text = row.findViewById(R.id.message_text);
        return text == null ? "" : text.getText().toString();
    }

    /** The users listed in the open reactions sheet's pages (none while it is closed). */
    private static int usersListed(Fragment window) {
        Fragment sheet = window.getChildFragmentManager().findFragmentByTag("chat_reaction_bottom_sheet");
        int users = 0;
        // With no sheet the loop runs over an empty list, so the count stays 0; pages without a
        // view or without rvUsers add 0.
        for (Fragment page : sheet == null ? java.util.List.<Fragment>of() : sheet.getChildFragmentManager().getFragments()) {
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.rvUsers);
            users += list == null ? 0 : list.getChildCount();
        }
        return users;
    }
}
