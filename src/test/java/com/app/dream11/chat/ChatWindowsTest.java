package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.chatflowstates.CropShareImageFlowState;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.groups.GroupJoinBottomSheet;
import com.app.dream11.chat.groups.GroupJoinFlowKt;
import com.app.dream11.chat.chatlist.ChatListPresenter;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.interfaces.IFileMessage;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.utils.FlowStates;
import com.sendbird.standin.ChatStandInServer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import o.ChatDependencies;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import common.DataViewEvent;
import common.FeatureUpdateBus;
import common.FlowOperationListener;
import common.ViewEvent;
import io.reactivex.Single;
import o.PresenterFactory;
import standin.graphql.GraphQlStandInServer;

/**
 * The chat jobs through the app's presenter factory, on the manifest's DreamApplication, against the stand-in chat and
 * GraphQL servers: chat list (C1), group window send/receive (C2), DM message requests (C3), image send (C6), group
 * invite preview and join (C7), unblock and follow from the DM window (C8).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatWindowsTest {
    private static ChatStandInServer chatServer;
    private static GraphQlStandInServer graphQl;

    @BeforeClass
    public static void startServers() throws Exception {
        chatServer = ChatStandInServer.startShared();
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        // The chat dependencies are one per process and keep the social feature an earlier test built on its own server.
        Field social = ChatDependencies.class.getDeclaredField("socialFeature");
        social.setAccessible(true);
        social.set(ChatDependencies.getInstance(), null);
    }

    // The servers stay up: the chat feature is one per process and keeps the GraphQL client it first built.

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void chatListShowsTheServersGroupsAndDms() throws Exception {
        ChatListPresenter presenter = PresenterFactory.getInstance().createChatListPresenter(new FlowOperationListener() {
            @Override
            public void performFlowOperation(FlowState flowState) {
            }

            @Override
            public Single<FlowStateResult> performFlowOperationForResult(FlowState flowState) {
                return Single.never();
            }
        });
        presenter.onStart(new FlowState(FlowStates.CHAT_GROUP_LIST));
        presenter.loadChatList(presenter.getPageVM(), false, false);
        await(() -> presenter.getPageVM().getChatListLiveVM().getChatList().size() >= 2);
        List<String> urls = new ArrayList<>();
        for (ChatListItemVM item : presenter.getPageVM().getChatListLiveVM().getChatList()) {
            urls.add(item.getGroup().getChannelUrl());
        }
        assertTrue(urls.contains("group_fans"));
        assertTrue(urls.contains("dm_1001_1002"));
    }

    @Test
    public void groupWindowSendsATextAndShowsOneFromAnotherUser() throws Exception {
        GroupChatWindowPresenter presenter = PresenterFactory.getInstance().createGroupChatWindowPresenter();
        List<Object> events = new ArrayList<>();
        presenter.onCreateView(events::add);
        presenter.onStart(new GroupChatFlowState("group_fans"));
        await(() -> presenter.getChatChannel() != null && !presenter.getChatWindowVM().getMessages().all().isEmpty());

        presenter.getPageVM().chatInputbarVM().setTypedText("Hello from the window");
        presenter.getPageVM().chatInputbarVM().getOnSendButtonClicked().invoke();
        await(() -> lastText(presenter).equals("Hello from the window"));
        assertTrue(lastMessage(presenter).isSentBySelf());

        // an empty message is not sent
        int before = presenter.getChatWindowVM().getMessages().all().size();
        presenter.onSendTextMessageRequested("   ", null);
        ShadowLooper.idleMainLooper();
        assertEquals(before, presenter.getChatWindowVM().getMessages().all().size());

        chatServer.sendAs("1002", "group_fans", "Welcome!");
        await(() -> lastText(presenter).equals("Welcome!"));
        assertEquals("1002", lastMessage(presenter).getSenderId());

        // reply to it: long-press, reply, send; the sent message quotes the one it answers
        ChatMessageVM welcome = lastMessage(presenter);
        presenter.onMessageLongPressed(welcome);
        presenter.onActionModeReplyMessage();
        presenter.getPageVM().chatInputbarVM().setTypedText("Thanks!");
        presenter.getPageVM().chatInputbarVM().getOnSendButtonClicked().invoke();
        await(() -> lastText(presenter).equals("Thanks!"));
        assertEquals(welcome.getIMessage().getMessageId(), (long) lastMessage(presenter).getParentMessageVM().getReplyToMessage().getMessageId());
        // tapping the quote scrolls to the quoted row: its place in the list after the day's header row
        presenter.onReplyMessageClicked(lastMessage(presenter));
        int row = presenter.getChatWindowVM().getMessages().all().indexOf(welcome) + 1;
        await(() -> events.stream().anyMatch(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == 21
                && ((DataViewEvent) e).getData().equals(row)));
    }

    @Test
    public void dmWindowAcceptsOneMessageRequestAndDeclinesAnother() throws Exception {
        List<EventType> updates = new ArrayList<>();
        new FeatureUpdateBus().observe().subscribe(u -> updates.add(u.getEventType()));

        String accepted = chatServer.requestDm("1003", "1001", "Can we talk?");
        OneToOneChatWindowPresenter presenter = openDm(accepted, new ArrayList<>());
        presenter.getPageVM().getOneToOneChatAcceptanceVM().get().getOnAccept().invoke();
        await(() -> updates.contains(EventType.ONE_ON_ONE_REQUEST_ACCEPTED));

        String declined = chatServer.requestDm("1002", "1001", "Join my league?");
        List<Object> events = new ArrayList<>();
        OneToOneChatWindowPresenter other = openDm(declined, events);
        // reject asks for confirmation (event 202); the confirmed decline closes the window (event 8)
        other.getPageVM().getOneToOneChatAcceptanceVM().get().getOnReject().invoke();
        await(() -> hasEvent(events, 202));
        other.rejectChannelInvitation();
        await(() -> hasEvent(events, 8) && updates.contains(EventType.ONE_ON_ONE_REQUEST_REJECTED));
    }

    @Test
    public void groupInvitePreviewsTheGroupAndJoinsIt() throws Exception {
        // the test user left the group; the launcher screen's join sheet previews it, its join button joins it and opens its chat
        IChatFeature chat = SendbirdChatFeature.getInstance();
        chat.connectChat().blockingFirst();
        assertTrue(chat.getGroupById("group_fans").flatMap(IChatChannel::leaveGroup).blockingFirst());
        assertEquals("none", chatServer.memberState("group_fans", "1001"));

        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        List<GroupChatFlowState> opened = new ArrayList<>();
        GroupJoinFlowKt.startGroupJoinFlow(home, new GroupInviteFlowState("group_fans"), opened::add);
        await(() -> ShadowDialog.getLatestDialog() instanceof GroupJoinBottomSheet
                && ((GroupJoinBottomSheet) ShadowDialog.getLatestDialog()).getPageVM() != null
                && ((GroupJoinBottomSheet) ShadowDialog.getLatestDialog()).getPageVM().getGroupName() != null);
        GroupJoinBottomSheet sheet = (GroupJoinBottomSheet) ShadowDialog.getLatestDialog();
        assertTrue(opened.isEmpty());
        sheet.findViewById(com.app.dream11.R.id.group_join_button).performClick();
        await(() -> !opened.isEmpty());
        assertEquals("group_fans", opened.get(0).getChatUrl());
        assertEquals("joined", chatServer.memberState("group_fans", "1001"));
    }

    @Test
    public void imageIsEditedCompressedAndSentToTheGroup() throws Exception {
        Bitmap photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the edit screen's presenter, opened with the window's crop-and-share flow state: send compresses the image
        EditImageChatPresenter edit = new EditImageChatPresenter(SendbirdChatFeature.getInstance());
        List<Object> events = new ArrayList<>();
        edit.onResume(f -> { }, vm -> { }, e -> { }, m -> { }, w -> { }, p -> { }, events::add);
        edit.onStart(new CropShareImageFlowState(picked.getAbsolutePath(), "group_fans", "Our team"));
        edit.onSendClick();
        await(() -> events.stream().anyMatch(e -> ((ViewEvent) e).getType() == EditImageChatPresenter.COMPRESSED_IMAGE));
        String compressed = null;
        for (Object e : events) {
            if (((ViewEvent) e).getType() == EditImageChatPresenter.COMPRESSED_IMAGE) compressed = (String) ((ViewEvent) e).getData();
        }
        String image = compressed;
        Bitmap sent = BitmapFactory.decodeFile(image);
        assertEquals(1080, sent.getWidth());

        // the window sends the edited image it gets back
        GroupChatWindowPresenter window = PresenterFactory.getInstance().createGroupChatWindowPresenter();
        window.onStart(new GroupChatFlowState("group_fans"));
        await(() -> window.getChatChannel() != null && !window.getChatWindowVM().getMessages().all().isEmpty());
        window.sendImageMessageToGroup(image, "Our team");
        await(() -> lastMessage(window).getIMessage() instanceof IFileMessage
                && ((IFileMessage) lastMessage(window).getIMessage()).getFileUrl().startsWith("http"));
        assertTrue(((IFileMessage) lastMessage(window).getIMessage()).isImageFile());
    }

    @Test
    public void dmWindowUnblocksAndFollowsTheOpponent() throws Exception {
        OneToOneChatWindowPresenter presenter = PresenterFactory.getInstance().createOneToOneChatWindowPresenter();
        presenter.onStart(new OneToOneChatFlowState("dm_1001_1002"));
        await(() -> count("GetOpponentInformationForChatWindow", "") > 0 && presenter.getPageVM().getShouldShowChatInputbar().get());
        int lookups = count("GetOpponentInformationForChatWindow", "");
        // the blocked bar's action: unblock and follow the opponent (by the guid the relationship lookup gave), then look again
        presenter.unblockAndFollow();
        await(() -> count("UnblockAndFollowMutation", "\"userGuid\":\"userGuid\"") == 1 && count("GetOpponentInformationForChatWindow", "") > lookups);
    }

    private static OneToOneChatWindowPresenter openDm(String url, List<Object> events) throws Exception {
        OneToOneChatWindowPresenter presenter = PresenterFactory.getInstance().createOneToOneChatWindowPresenter();
        presenter.onCreateView(events::add);
        presenter.onStart(new OneToOneChatFlowState(url));
        await(() -> presenter.getPageVM().getShouldShowBottomAcceptance().get());
        return presenter;
    }

    private static boolean hasEvent(List<Object> events, int id) {
        return events.stream().anyMatch(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == id);
    }

    private static int count(String operation, String text) {
        int n = 0;
        for (String body : graphQl.requestBodies()) {
            if (body.contains("\"operationName\":\"" + operation + "\"") && body.contains(text)) n++;
        }
        return n;
    }

    private static ChatMessageVM lastMessage(GroupChatWindowPresenter presenter) {
        List<ChatMessageVM> all = presenter.getChatWindowVM().getMessages().all();
        return all.get(all.size() - 1);
    }

    private static String lastText(GroupChatWindowPresenter presenter) {
        List<ChatMessageVM> all = presenter.getChatWindowVM().getMessages().all();
        return all.isEmpty() ? "" : String.valueOf(all.get(all.size() - 1).getMessage());
    }
}
