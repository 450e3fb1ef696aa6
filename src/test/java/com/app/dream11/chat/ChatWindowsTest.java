package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.chatlist.ChatListPresenter;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.utils.FlowStates;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import common.FlowOperationListener;
import io.reactivex.Single;
import o.PresenterFactory;
import standin.graphql.GraphQlStandInServer;

/**
 * PENDING (needs the knot; runs on the manifest DreamApplication, which starts ServiceFactory): the chat list (C1) and a
 * group window (C2) built by the app's presenter factory, against the stand-in chat and GraphQL
 * servers. Move to src/test/java/com/app/dream11/chat/ when the knot and the chat extra list land.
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
