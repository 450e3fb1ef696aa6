/*
 * Opens the chat list through JsChatScreen as JS would and drives its message-request parts: the
 * bar's request indicator, the carousel of request cards, and each card's accept and delete
 * actions. startServers runs once per class, starting the shared chat server and a GraphQL server
 * over the stubs data and clearing the process-wide social feature so the screens use them. The
 * test seeds two requests on the chat server, then polls with await until the views show what is
 * expected. Along the way it checks the GraphQL server's recorded request bodies and
 * TrackedEvents, and the helpers below find views by type, text or sender.
 */
package com.app.dream11.social.pendingrequest;

import static com.app.dream11.chat.JsChatScreen.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import standin.graphql.GraphQlStandInServer;

/**
 * The chat list that JS opens through "NativeView" shows the server's count of the user's message requests
 * (MessageRequestCountQuery, answered by the GraphQL stand-in) on its bar's request indicator and its carousel, which
 * lists the pending requests from the stand-in chat server; a card's accept and delete (after its question) send the
 * answer to the GraphQL stand-in, and the request centre's events reach the app's tracker.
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
    public void chatListShowsTheServersRequestCountAndAnswersRequestsFromItsCarousel() throws Exception {
        // Seeds requests from 1077 and 1078 to 1001. The ids returned are matched later against
        // the bodies of the mutations that accept or decline each one.
        String accepted = chatServer.requestDm("1077", "1001", "Fancy a match?");
        String deleted = chatServer.requestDm("1078", "1001", "Rematch?");
        JsChatScreen js = new JsChatScreen();
        // requireView throws if the fragment returned by open has no view yet.
        View screen = js.open(4242, "Chat", null).requireView();

        // the list's request indicator and its carousel's title show the count the server answers (1)
        await(() -> indicator(js.home) != null && "1".contentEquals(indicator(js.home).getText()));
        // a change of the chat list recycles the carousel's row, which ends the presenter's calls in flight and asks
        // again: the user answers once the list shows the user's chats as well and the carousel its count
        await(() -> card(screen, "1077") != null && card(screen, "1078") != null && shows(screen, "Cricket Fans")
                && shows(screen, "Message requests (1)"));
        // Waits until the tracker has the RequestCount event before the indicator is tapped.
        await(() -> TrackedEvents.last("RequestCount") != null);

        // the indicator's tap is the request centre's
        indicator(js.home).performClick();
        // One tap logs two events, the indicator's and the request centre's, and the centre's
        // carries the count as the string 1.
        await(() -> TrackedEvents.last("RequestIndicatorClicked") != null && TrackedEvents.last("RequestCenterClicked") != null);
        assertEquals("1", TrackedEvents.last("RequestCenterClicked").get("requestCount"));

        card(screen, "1077").findViewById(R.id.pending_request_accept).performClick();
        // Matching the returned request id as well as the operation name ties the mutation to the
        // 1077 card and no other request.
        await(() -> graphQl.requestBodies().stream().anyMatch(b -> b.contains("AcceptMessageRequest") && b.contains(accepted)));

        // delete asks first; its "Delete" declines the request on the server
        card(screen, "1078").findViewById(R.id.pending_request_delete).performClick();
        // The dialog is the latest one Robolectric recorded, and it must be showing with the
        // question before its Delete button is tapped.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete this message request?"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete").performClick();
        await(() -> graphQl.requestBodies().stream().anyMatch(b -> b.contains("DeclineMessageRequestMutation") && b.contains(deleted)));
        // Declining is tracked with the selection reject.
        assertEquals("reject", TrackedEvents.last("RequestActionTaken").get("selection"));
    }

    /** The count on the chat list's request indicator; null while none shows. */
    private static TextView indicator(Activity activity) {
        PendingRequestIconComponent icon = find(activity.getWindow().getDecorView(), PendingRequestIconComponent.class);
        // isShown is false when the icon or any ancestor is not visible, so a hidden indicator
        // counts as none.
        return icon == null || !icon.isShown() ? null : icon.findViewById(R.id.pending_requests_count);
    }

    /** The request card of the chat list's carousel from the sender, once it shows one (other tests' requests may show too). */
    private static View card(View screen, String sender) {
        PendingRequestCarousalComponent carousel = find(screen, PendingRequestCarousalComponent.class);
        // Yields null while the carousel or its items container is missing, so callers can poll.
        ViewGroup items = carousel == null ? null : carousel.findViewById(R.id.pending_request_items);
        for (int i = 0; items != null && i < items.getChildCount(); i++) {
            // Every row must hold a pending_request_name TextView. The whole row is returned so
            // callers can find its accept and delete buttons inside it.
            if (sender.contentEquals(((TextView) items.getChildAt(i).findViewById(R.id.pending_request_name)).getText())) return items.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static View find(View view, String text) {
        // Depth first, the view before its children; contentEquals compares text of any
        // CharSequence type.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Returns the first view of the type in pre-order, the root included, or null if there is
        // none.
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
