/*
 * Tests group administration against ChatStandInServer and a fresh GraphQL server set as the
 * endpoint. One test drives the channel API directly through the app's chat feature: it connects,
 * opens group_fans, lists participants, freezes and unfreezes the group, and removes a member. The
 * other test has JS call startFlow with CREATE_GROUP and checks that the started intent opens
 * GroupActivity. Channel calls return streams read with blockingFirst, so each step finishes
 * before the next begins.
 */
package com.app.dream11.chat.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.SendbirdChatFeature;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.graphql.GraphQlStandInServer;

/** Group management: by an admin (the participant list, admins flagged, self left out; freeze, remove); its screen JS opens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupManagementTest {
    private static ChatStandInServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ChatStandInServer.startShared();
        // Always overwrites the endpoint property, so later classes that set it only when absent
        // use this server.
        GraphQlStandInServer graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
    }

    @Test
    public void adminSeesParticipantsFreezesAndRemovesAMember() throws Exception {
        IChatFeature feature = SendbirdChatFeature.getInstance();
        // blockingFirst waits for the connection, so the channel is fetched only once connected.
        feature.connectChat().blockingFirst();
        IChatChannel group = feature.getGroupById("group_fans").blockingFirst();
        ISendbirdDataExtractor extractor = feature.getSendBirdDataExtractor();

        // The pagination takes a GroupMemberListQuery built from the channel's own participant
        // query and the feature's data extractor.
        List<IGroupUser> participants = group.getParticipantListPagination(
                new GroupMemberListQuery(group.getParticipantListQuery(), extractor)).blockingFirst();
        // Two participants, neither of them the current user nor an admin: the list leaves out the
        // test user itself.
        assertEquals(2, participants.size());
        for (IGroupUser user : participants) {
            assertFalse(user.isCurrentUser());
            assertFalse(user.isAdmin());
        }

        assertTrue(group.freezeChannel().blockingFirst());
        // refresh reloads the channel, so isGroupFrozen reports the state after the freeze.
        assertTrue(group.refresh().blockingFirst());
        assertTrue(group.isGroupFrozen());
        // Unfreezing returns the shared group_fans to its earlier state for other tests on the
        // same server.
        assertTrue(group.unfreezeChannel().blockingFirst());

        assertTrue(group.removeUser("1003", "spam", 60).blockingFirst());
        // The server's own record confirms the removal: it reports "none" as the removed user's
        // member state.
        assertEquals("none", server.memberState("group_fans", "1003"));
    }

    @Test
    public void jsStartsGroupCreationInTheGroupActivity() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow",
                Arrays.asList("CREATE_GROUP", JsSide.parse("{}")));
        // Idling runs the posted work on the main looper, so the start request is recorded before
        // the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), started.getComponent().getClassName());
        // Building GroupActivity from that very intent checks that it starts and has a toolbar.
        assertTrue(Robolectric.buildActivity(GroupActivity.class, started).setup().get().getToolbar() != null);
    }
}
