/*
 * Takes the GraphQL API from the started app's ServiceFactory rather than building its own client,
 * so the request travels through the app's own HTTP wiring to a GraphQlStandInServer set up for
 * each test. The endpoint property is set in setUp before the API is first used and cleared in
 * tearDown. The test checks the parsed first match and its squads, that exactly one operation
 * reached the server, and that the arguments appear in the request body.
 */
package com.app.dream11.core.service.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.MatchSection;
import com.app.dream11.core.factory.ServiceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import o.GraphQlApi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.graphql.GraphQlStandInServer;

/** The app's GraphQL API, as the started app's services hand it out (NetworkModule's HttpClient), sends an operation to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GraphQlApiTest {
    private GraphQlStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(GraphQlEndpoint.PROPERTY);
        server.stop();
    }

    @Test
    public void upcomingMatchesThroughTheAppsApi() {
        GraphQlApi api = ServiceFactory.getInstance().httpClient.get().graphQlClient();
        // The arguments are positional. Those checked later in the body are the slug "cricket",
        // MatchSection.FORYOU, the true value sent as showCustomMatches, and the 20 sent as
        // pageSize.
        Response<ShmeUpcomingMatchesQuery.Data> response = api.getShmeUpcomingMatches("cricket", 1, 10, null, null, null,
                MatchSection.FORYOU, 1, true, null, null, null, 20).blockingFirst();

        ShmeUpcomingMatchesQuery.Edge match = response.getData().getSite().getMatches().getEdges().get(0);
        assertEquals("India vs Australia", match.getName());
        List<String> squads = new ArrayList<>();
        for (ShmeUpcomingMatchesQuery.Squad squad : match.getSquads()) {
            squads.add(squad.getShortName());
        }
        assertEquals(List.of("IND", "AUS"), squads);
        // operations() lists every operation name the server received, so this also shows that no
        // other request was made during the call.
        assertEquals(List.of("ShmeUpcomingMatches"), server.operations());
        String body = server.lastRequestBody();
        // The body doubles as the failure message, so a mismatch prints the whole request.
        assertTrue(body, body.contains("\"slug\":\"cricket\"") && body.contains("\"matchSection\":\"FORYOU\"")
                && body.contains("\"showCustomMatches\":true") && body.contains("\"pageSize\":20"));
    }
}
