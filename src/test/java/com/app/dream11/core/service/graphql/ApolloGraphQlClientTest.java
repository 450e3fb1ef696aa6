/*
 * Runs ApolloGraphQlClient against a GraphQlStandInServer started fresh for each test from the
 * answers under stubs/graphql-server/data. The endpoint property is set before the client is built
 * and cleared in tearDown, and both of the client's factories return GraphQlEndpoint's Apollo
 * client, so every operation reaches that server. One test checks a successful mutation and the
 * variable it sent; the other checks that an error answer arrives as a thrown GraphQLError with
 * its code, title, message and operation name.
 */
package com.app.dream11.core.service.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.Social.FollowMutation;
import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.garmeza.infra.graphql.models.GraphQLError;

import java.io.File;

import o.ApolloGraphQlClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQlStandInServer;

/** The app's GraphQL client sends an operation to the stand-in backend and maps its errors. */
@RunWith(RobolectricTestRunner.class)
public class ApolloGraphQlClientTest {
    private GraphQlStandInServer server;
    private ApolloGraphQlClient<RuntimeException> client;

    @Before
    public void setUp() throws Exception {
        server = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, server.url());
        // Both operation-to-client functions ignore the operation and return the same Apollo
        // client; the third argument is passed as null.
        client = new ApolloGraphQlClient<>(op -> GraphQlEndpoint.apolloClient(), op -> GraphQlEndpoint.apolloClient(), null);
    }

    @After
    public void tearDown() {
        System.clearProperty(GraphQlEndpoint.PROPERTY);
        server.stop();
    }

    @Test
    public void mutationIsSentAndParsed() {
        Response<FollowMutation.Data> response = client.mutate(new FollowMutation("g-42")).blockingFirst();
        assertEquals(MyConnectionStatus.FOLLOWING, response.getData().getFollow().getStatus());
        // The variable is checked in the raw request body the server recorded, so the client must
        // send the guuid exactly as it was given.
        assertEquals(true, server.lastRequestBody().contains("\"guuid\":\"g-42\""));
    }

    @Test
    public void errorExtensionsBecomeGraphQLError() {
        try {
            // blockingFirst rethrows the stream's error, so a failed mutation lands in the catch
            // block as a GraphQLError; reaching fail means no error was raised.
            client.mutate(new UnFollowMutation("g-42")).blockingFirst();
            fail("GraphQLError expected");
        } catch (GraphQLError e) {
            assertEquals(403, e.getErrorHttpCode());
            assertEquals("E403", e.getServiceErrorCode());
            assertEquals("OK", e.getErrorMessageTitle());
            assertEquals("You cannot unfollow this user", e.getErrorMessage());
            assertEquals("unFollowMutation", e.getOperationName());
        }
    }
}
