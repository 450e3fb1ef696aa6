package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.MessageReactionEvent;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.presenters.GroupChatWindowPresenter;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ReactionEventAction;
import com.sendbird.standin.ChatStandInServer;

import common.DataViewEvent;
import io.reactivex.observers.TestObserver;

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

import o.PresenterFactory;
import standin.graphql.GraphQlStandInServer;

/**
 * C4: reacting to one message from the group window (long press, pick a reaction) and taking it back; the reaction
 * stream of the app's chat feature sees both and the message's reaction data follows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatReactionTest {

    @BeforeClass
    public static void startServers() throws Exception {
        ChatStandInServer.startShared();
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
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
    public void reactionPickedInTheWindowIsAddedStreamedAndRemoved() throws Exception {
        GroupChatWindowPresenter presenter = PresenterFactory.getInstance().createGroupChatWindowPresenter();
        List<Object> events = new ArrayList<>();
        presenter.onCreateView(events::add);
        presenter.onStart(new GroupChatFlowState("group_fans"));
        await(() -> presenter.getChatChannel() != null && !presenter.getChatWindowVM().getMessages().all().isEmpty());
        TestObserver<MessageReactionEvent> stream = SendbirdChatFeature.getInstance().subscribeMessageReactionEvent().test();

        ChatMessageVM row = presenter.getChatWindowVM().getMessages().all().get(0);
        IMessage message = row.getIMessage();
        presenter.onMessageLongPressed(row);
        presenter.onReactionSelected(new reaction.Reaction("thumbs_up", "thumbs_up"));
        await(() -> events.stream().anyMatch(e -> e instanceof DataViewEvent && ((DataViewEvent) e).getEventId() == 1002
                && Boolean.TRUE.equals(((DataViewEvent) e).getData())) && stream.values().size() >= 1);
        MessageReactionEvent added = stream.values().get(0);
        assertEquals("group_fans", added.getChannelUrl());
        assertEquals(ReactionEventAction.ADD, added.getReactionEvent().getOperation());
        assertEquals(message.getMessageId(), added.getReactionEvent().getMessageId());
        message.getSendbirdBaseMessage().applyReactionEvent(added.getReactionEvent());
        ChatReactionData data = message.getReactionData(message.getSendbirdBaseMessage());
        assertEquals("thumbs_up", data.getReactionModelList().get(0).getKey());
        assertEquals("1001", data.getReactionModelList().get(0).getUserIds().get(0));
        assertEquals("1001", data.getCurrentUserId());

        presenter.removeReaction(message.getMessageId(), "thumbs_up");
        await(() -> stream.values().size() >= 2);
        ReactionEvent removed = stream.values().get(1).getReactionEvent();
        assertEquals(ReactionEventAction.DELETE, removed.getOperation());
        message.getSendbirdBaseMessage().applyReactionEvent(removed);
        assertNull(message.getReactionData(message.getSendbirdBaseMessage()));
    }
}
