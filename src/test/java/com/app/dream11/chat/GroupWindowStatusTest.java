/*
 * Exercises the group chat window on the local chat server ChatStandInServer, with GraphQL answers
 * from GraphQlStandInServer. Some tests build GroupChatWindowPresenter directly through open and
 * read its view models and emitted events. Others open the real window through JsChatScreen and
 * work its views. open records every presenter it builds so @After can destroy them and close the
 * JS screens. useGraphQl must run whenever the GraphQL address changes, so that chat code follows
 * the new server. The exit test uses a second server with an edited status answer and switches
 * back in finally.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.dream11.R;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.ChatContestCardMatch;
import com.app.dream11.chat.models.ChatContestCardMetaInfo;
import com.app.dream11.chat.models.ChatContestCardSquad;
import com.app.dream11.chat.models.ChatContestCardTour;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.chat.presenters.ChatNavigationEvent;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.JSCallLog;
import com.sendbird.standin.ChatStandInServer;

import android.app.Dialog;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import common.DataViewEvent;
import common.PopupMenuItem;
import core.FlowNavigator;
import o.ChatDependencies;
import org.json.JSONObject;
import o.PresenterFactory;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.graphql.GraphQlStandInServer;

/**
 * The group window on the stand-in chat server: another member's typing, reading the
 * channel, the user's mute, reporting a message from its long-press actions, a shared contest card, an admin template message, and a member
 * another user added leaving the group through the window's exit band and sheet. Each test opens a group of its own, so
 * windows left open by other tests do not touch it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupWindowStatusTest {
    /**
     * Shared by all tests of the class; each group name gets a nanoTime suffix through newGroup so
     * tests never share a channel.
     */
    private static ChatStandInServer chatServer;
    private static GraphQlStandInServer graphQl;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        // Serves the data directory directly; only the exit test uses an edited copy, on a server
        // of its own.
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        useGraphQl(graphQl.url());
    }

    /**
     * Up to 500 rounds of a 10 ms sleep and a main looper drain, about five seconds, then a final
     * assert. A condition met on the last round still passes.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * For example, "typing" becomes "group_typing_" plus the current nanoTime; the group is named
     * after the argument and has the user 1001 and member 1002.
     */
    private static String newGroup(String name) {
        String url = "group_" + name + "_" + System.nanoTime();
        chatServer.createGroup(url, name, "1001", "1002");
        return url;
    }

    /** The windows open() made; they let go of the process's one chat feature after each test. */
    private static final List<GroupChatWindowPresenter> opened = new ArrayList<>();

    /**
     * Every event the presenter emits is appended to events, which the caller also keeps for its
     * own checks. The wait needs both the loaded channel and a DataViewEvent with id 1, so a
     * returned presenter has finished its first load. The presenter is recorded before
     * onCreateView, so it is destroyed after the test even if the wait fails.
     */
    private static GroupChatWindowPresenter open(String url, List<Object> events) throws Exception {
        GroupChatWindowPresenter presenter = PresenterFactory.getInstance().createGroupChatWindowPresenter();
        opened.add(presenter);
        presenter.onCreateView(events::add);
        presenter.onStart(new GroupChatFlowState(url));
        await(() -> presenter.getChatChannel() != null && events.stream().anyMatch(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == 1));
        return presenter;
    }

    @After
    public void closeScreens() {
        JsChatScreen.closeAll();
        // Destroys every presenter built during the test; clearing the list keeps the next test
        // from destroying them twice.
        opened.forEach(GroupChatWindowPresenter::onDestroy);
        opened.clear();
    }

    @Test
    public void aMemberAnotherUserAddedExitsTheGroupFromTheWindow() throws Exception {
        // the status lookup tells that TeamTwo added the user and the user has not answered yet
        File data = Files.createTempDirectory("graphql").toFile();
        // The copy keeps every other answer as served elsewhere in the class; only
        // GetUserStatusQuery is replaced on the next line.
        for (File f : new File("stubs/graphql-server/data").listFiles()) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        // The replaced answer names inviter 1002 with team name TeamTwo, which the band title and
        // the sheet text below must repeat.
        Files.writeString(new File(data, "GetUserStatusQuery.json").toPath(), "{\"data\":{\"getUserStatus\":{\"__typename\":\"UserStatus\","
                + "\"success\":true,\"status\":true,\"inviterId\":1002,\"teamName\":\"TeamTwo\"}}}");
        // A second server on its own port; the class server keeps running and is restored in
        // finally.
        GraphQlStandInServer added = GraphQlStandInServer.start(0, data);
        // Switches chat code to the edited server before the group window opens, so its status
        // lookup reads the replaced answer.
        useGraphQl(added.url());
        try {
            String url = newGroup("exit");
            View window = new JsChatScreen().open(4270, "GroupChatWindow", "{\"groupId\":\"" + url + "\"}").requireView();
            JsChatScreen.await(() -> window.findViewById(R.id.btn_exit_group).isShown());
            // The band's title is checked once the exit button is shown, since both come from the
            // same status answer.
            assertEquals("TeamTwo added you to this group", ((TextView) window.findViewById(R.id.tv_exit_or_continue_title)).getText().toString());
            window.findViewById(R.id.btn_exit_group).performClick();
            // the sheet asks, naming who added the user
            JsChatScreen.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.exit_block_description) != null
                    && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.exit_block_description)).getText().toString()
                    .equals("TeamTwo added you to this group. Exit the group, or exit and block TeamTwo?"));
            // Held in a variable because the latest dialog can change once the exit starts.
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.exit_block_exit).performClick();
            // Waits for two effects: the chat server lists 1001's membership as "none", and the
            // edited server received an UpdateUserStatus request for this url with statusType
            // Exit.
            JsChatScreen.await(() -> "none".equals(chatServer.memberState(url, "1001"))
                    && added.requestBodies().stream().anyMatch(b -> b.contains("UpdateUserStatus") && b.contains(url) && b.contains("\"statusType\":\"Exit\"")));
        } finally {
            // Stops the extra server and points chat back at the class server even when an
            // assertion fails, so later tests are unaffected.
            added.stop();
            useGraphQl(graphQl.url());
        }
    }

    /** Points the app's GraphQL client at the server; the chat dependencies build their social feature on it again. */
    private static void useGraphQl(String url) throws ReflectiveOperationException {
        System.setProperty(GraphQlEndpoint.PROPERTY, url);
        // Reflection on the private field; a renamed field makes getDeclaredField throw and fails
        // the calling test.
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    @Test
    public void anotherMembersTypingShowsAndEnds() throws Exception {
        String url = newGroup("typing");
        GroupChatWindowPresenter window = open(url, new ArrayList<>());
        // Member 1002 starts typing in this group; the indicator text must then name TeamTwo.
        chatServer.typing("1002", url, true);
        await(() -> "TeamTwo is typing…".equals(window.getChatWindowVM().getTypingIndicatorText()));
        chatServer.typing("1002", url, false);
        // After typing ends the indicator text must become null, not an empty string.
        await(() -> window.getChatWindowVM().getTypingIndicatorText() == null);
    }

    @Test
    public void theMenuOfAGroupWithNotificationsOnOffersToMuteIt() throws Exception {
        List<Object> events = new ArrayList<>();
        GroupChatWindowPresenter window = open(newGroup("menu"), events);
        // Opening the menu emits a DataViewEvent with id 10 whose data is the list of menu items.
        window.onMoreOptionClicked();
        await(() -> events.stream().anyMatch(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == 10));
        DataViewEvent menu = (DataViewEvent) events.stream().filter(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == 10).findFirst().get();
        // findFirst().get() throws if no item has id 6, so a missing entry fails here rather than
        // at the text check.
        PopupMenuItem mute = ((List<?>) menu.getData()).stream().map(PopupMenuItem.class::cast).filter(i -> i.getId() == 6).findFirst().get();
        assertEquals("Mute notifications", mute.getText());
    }

    @Test
    public void openingTheWindowReadsItsMessages() throws Exception {
        String url = newGroup("unread");
        chatServer.sendAs("1002", url, "One");
        chatServer.sendAs("1002", url, "Two");
        // Two messages from 1002 before the window opens leave the user 1001 with 2 unread.
        assertEquals(2, chatServer.unreadCount(url, "1001"));
        GroupChatWindowPresenter window = open(url, new ArrayList<>());
        // Read right after open returns, so the count shown is the one before the window marks the
        // channel read.
        assertEquals("2", window.getChatWindowVM().getUnreadCountString());
        await(() -> chatServer.unreadCount(url, "1001") == 0);
        // a message arriving while the window is open is read at once
        chatServer.sendAs("1002", url, "Three");
        // The third message must appear in the list and leave the server's unread count at 0, so
        // it was read while the window stayed open.
        await(() -> window.getChatWindowVM().getMessages().all().size() == 3 && chatServer.unreadCount(url, "1001") == 0);
    }

    @Test
    public void aMutedUserSeesTheMuteEndAndCannotSend() throws Exception {
        String url = newGroup("muted");
        // Mutes the user until 3,600,000 ms, one hour, from now, so the mute is still running
        // throughout the test.
        chatServer.mute(url, "1001", System.currentTimeMillis() + 3_600_000L);
        GroupChatWindowPresenter window = open(url, new ArrayList<>());
        // the window's input bar follows whether the user may send, as its layout binding does
        window.getPageVM().getCanUserSendMessage().addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            }
        });
        // Waits until the page shows the mute, a non-empty end date and sending disabled, all
        // taken from the server's mute.
        await(() -> window.getPageVM().isUserMuted().get() && !window.getPageVM().getUserMuteEndDate().get().isEmpty()
                && Boolean.FALSE.equals(window.getPageVM().getCanUserSendMessage().get()));
        // A send attempt while sending is disabled.
        window.onSendTextMessageRequested("Can I talk?", null);
        ShadowLooper.idleMainLooper();
        // Drains the looper, sleeps 200 ms, and drains again, giving any background send time to
        // land before the checks.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(window.getChatWindowVM().getMessages().all().isEmpty());
        // Member 1002's unread count staying at 0 shows that no message reached the server.
        assertEquals(0, chatServer.unreadCount(url, "1002"));
    }

    @Test
    public void reportingAMessageHandsItToTheReportScreen() throws Exception {
        String url = newGroup("report");
        chatServer.sendAs("1002", url, "Spam!");
        JsChatScreen js = new JsChatScreen();
        // The message list of the real window that JS opens; row reads its bound children.
        RecyclerView rows = js.open(4271, "GroupChatWindow", "{\"groupId\":\"" + url + "\"}").requireView().findViewById(R.id.rvChatMessages);
        JsChatScreen.await(() -> row(rows, R.id.message_text, "Spam!") != null);
        // Cleared only after the window opened, so the match below counts only calls caused by the
        // report.
        JSCallLog.clear();
        // the long-pressed message's report action (in the action bar's overflow) opens JS's report screen for it
        JsChatScreen.longPress(row(rows, R.id.message_text, "Spam!"));
        // The reply action appearing in the home activity's action bar shows the long press took
        // effect before the overflow is used.
        JsChatScreen.await(() -> JsChatScreen.action(js.home, R.id.reply) != null);
        JsChatScreen.pickOverflowAction(js.home, "Report");
        JsChatScreen.await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("ReportAbuse") && c.toString().contains(url)));
    }

    @Test
    public void aSharedContestCardLoadsItsContestAndItsJoinButtonStartsTheJoin() throws Exception {
        String url = newGroup("contest");
        // The first field is the contest id that the join event and the details flow state must
        // carry back.
        ChatContestCardMetaInfo meta = new ChatContestCardMetaInfo("id-1", "INVITE1", "Mega", 49.0, "10 Lakhs", 100, "49",
                "public", "PAID", false, true, 1000000.0, false);
        ChatContestCard card = new ChatContestCard(new ChatContestCardMatch("2026-01-01T00:00:00.000Z",
                new ChatContestCardTour(7, "World Cup"), "cricket", "1", "Cricket", 11,
                Arrays.asList(new ChatContestCardSquad(1, "IND", ""), new ChatContestCardSquad(2, "AUS", "")), meta, null));
        // The card is turned to JSON by Gson and stored as a string under contest_card. The whole
        // object is then Base64-encoded without line breaks and sent as the message data, with
        // custom type CONTEST_CARD_MESSAGE.
        JSONObject data = new JSONObject();
        data.put("contest_card", new Gson().toJson(card));
        chatServer.sendAs("1002", url, "Contest Invite | IND vs AUS (Entry: 49)", "CONTEST_CARD_MESSAGE",
                Base64.encodeToString(data.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        List<Object> events = new ArrayList<>();
        GroupChatWindowPresenter window = open(url, events);

        // the row shows the card; once attached it loads the contest's live state
        DynamicChatContestCardVM contest = window.getChatWindowVM().getMessages().all().get(0).getChatDynamicContestCard();
        // Attaches the card's view model before it fetches the live contest data.
        contest.onAttached();
        contest.fetchDynamicData();
        await(() -> Boolean.TRUE.equals(contest.isDataLoaded().get()));
        // The expected prize text is the value the GraphQL data files give for the contest.
        assertEquals("prizeDisplayText", contest.getContestData().getValue().getValue().getContest().getPrizeDisplayText());
        // Team names come from the card's squads, the first being IND.
        assertEquals("IND", contest.getTeam1Name());

        contest.getOnDynamicJoinButtonClicked().invoke();
        // The join tap emits a DataViewEvent with id 29 whose data is the card, matched here by
        // its contest id "id-1".
        await(() -> events.stream().anyMatch(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == 29
                && ((ChatContestCard) ((DataViewEvent) e).getData()).getMatch().getContestCardMetaInfo().getContestId().equals("id-1")));
        // a tap on the card opens the contest's details (the match has not started: the joinable contest)
        contest.getViewLongPressListener().onMessageSingleClicked(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        await(() -> events.stream().anyMatch(e -> e instanceof ChatNavigationEvent));
        ChatNavigationEvent details = (ChatNavigationEvent) events.stream().filter(e -> e instanceof ChatNavigationEvent).findFirst().get();
        assertEquals(0, details.getId());
        assertEquals("id-1", details.getFlowState().getString("leagueId"));
        // false here matches the match not having started, so the joinable contest's details are
        // opened.
        assertEquals(false, details.getFlowState().getBoolean("isPostRoundLock"));
    }

    @Test
    public void anAdminTemplateMessageShowsItsTemplate() throws Exception {
        String url = newGroup("admin");
        // A template whose CTA path is a link the app maps to its own screen; the second message's
        // path is not.
        chatServer.sendAdmin(url, "Contest created", "{\"template\":{\"type\":\"CONTEST_CREATED\",\"title\":\"New contest\","
                + "\"subtitle\":\"Join before the deadline\",\"cta\":{\"text\":\"View\",\"path\":\"https://www.app.example/mycontests\"}}}");
        chatServer.sendAdmin(url, "Offer", "{\"template\":{\"type\":\"OFFER\",\"title\":\"Offer\","
                + "\"cta\":{\"text\":\"Read\",\"path\":\"https://www.example.org/terms\"}}}");
        JsChatScreen js = new JsChatScreen();
        RecyclerView rows = js.open(4272, "GroupChatWindow", "{\"groupId\":\"" + url + "\"}").requireView().findViewById(R.id.rvChatMessages);
        JsChatScreen.await(() -> row(rows, R.id.admin_template_title, "New contest") != null && row(rows, R.id.admin_template_title, "Offer") != null);
        View contest = row(rows, R.id.admin_template_title, "New contest");
        assertEquals("Join before the deadline", ((TextView) contest.findViewById(R.id.admin_template_subtitle)).getText().toString());
        assertEquals("View", ((TextView) contest.findViewById(R.id.admin_template_cta)).getText().toString());

        // the CTA of a link the app knows opens its screen; another web page opens in JS's web view
        contest.findViewById(R.id.admin_template_cta).performClick();
        // Peeks without taking the intent, so the next line can still read it with
        // getNextStartedActivity.
        JsChatScreen.await(() -> shadowOf(js.home).peekNextStartedActivity() != null);
        // The started activity's flow state extra must name the my-contests flow.
        assertEquals(FlowStates.MY_CONTESTS, ((FlowState) shadowOf(js.home).getNextStartedActivity()
                .getSerializableExtra(FlowNavigator.EXTRA_FLOW_STATE)).getFlowState());
        // Cleared so only the second CTA's calls are matched.
        JSCallLog.clear();
        row(rows, R.id.admin_template_title, "Offer").findViewById(R.id.admin_template_cta).performClick();
        // That page must reach JS as an RNWebView call carrying the full url.
        JsChatScreen.await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("RNWebView") && c.toString().contains("https://www.example.org/terms")));
    }

    /** The message row on screen whose view with the id shows the text; null while none does. */
    private static View row(RecyclerView rows, int id, String text) {
        // Only rows currently attached to the RecyclerView are searched, so a row not yet bound or
        // scrolled off gives null; callers poll until it appears.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // findViewById returns null for rows whose layout lacks this id, such as other message
            // types, and those rows are skipped.
            TextView view = rows.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) return rows.getChildAt(i);
        }
        return null;
    }
}
