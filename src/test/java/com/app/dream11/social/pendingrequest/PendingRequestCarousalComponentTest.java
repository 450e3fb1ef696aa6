package com.app.dream11.social.pendingrequest;

import static com.app.dream11.chat.JsChatScreen.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.R;
import com.app.dream11.chat.JsChatScreen;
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

    @After
    public void closeScreens() {
        JsChatScreen.closeAll();
    }

    @Test
    public void chatListCarouselShowsAndAcceptsAMessageRequest() throws Exception {
        String url = chatServer.requestDm("1077", "1001", "Fancy a match?");
        View screen = new JsChatScreen().open(4242, "Chat", null).requireView();

        // a change of the chat list recycles the carousel's row, which ends the presenter's calls in flight: the accept
        // is sent once the list shows the user's chats as well
        await(() -> card(screen, "1077") != null && shows(screen, "Cricket Fans"));
        card(screen, "1077").findViewById(R.id.pending_request_accept).performClick();
        await(() -> graphQl.requestBodies().stream().anyMatch(b -> b.contains("AcceptMessageRequest") && b.contains(url)));
    }

    /** The request card of the chat list's carousel from the sender, once it shows one (other tests' requests may show too). */
    private static View card(View screen, String sender) {
        PendingRequestCarousalComponent carousel = find(screen, PendingRequestCarousalComponent.class);
        ViewGroup items = carousel == null ? null : carousel.findViewById(R.id.pending_request_items);
        for (int i = 0; items != null && i < items.getChildCount(); i++) {
            if (sender.contentEquals(((TextView) items.getChildAt(i).findViewById(R.id.pending_request_name)).getText())) return items.getChildAt(i);
        }
        return null;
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
}
