/*
 * Each test starts GraphQlStandInServer on a free port with the data folder under
 * stubs/graphql-server, points the payments endpoint at it through a system property, and builds
 * PaymentGraphQLRepository on a plain OkHttpClient. The property is set before the repository is
 * built and cleared in tearDown, so no later test inherits it. Calls block with blockingFirst, so
 * a failed stream arrives as a thrown exception in the test.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alralin.graphql.api.GetUpiIntentAppListQuery;
import com.alralin.graphql.type.Customer;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.garmeza.infra.graphql.models.GraphQLError;

import java.io.File;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.graphql.GraphQlStandInServer;

/** The payments client sends the payment operations to the stand-in backend over HTTP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentGraphQLRepositoryTest {
    private GraphQlStandInServer server;
    private PaymentGraphQLRepository repository;
    /**
     * Only the id is present; Input.absent() fields are left out of the sent JSON, which the
     * request-body check below relies on.
     */
    private final Customer customer = new Customer("c1", Input.absent(), Input.absent(), Input.absent());

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port; the data path is relative to the directory
        // the tests run in.
        server = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PAYMENTS_PROPERTY, server.url());
        repository = new PaymentGraphQLRepository(new OkHttpClient());
    }

    @After
    public void tearDown() {
        System.clearProperty(GraphQlEndpoint.PAYMENTS_PROPERTY);
        server.stop();
    }

    @Test
    public void upiAppListIsSentAndParsed() {
        GetUpiIntentAppListQuery.Data data =
                repository.getUpiIntentAppList("m1", "a1", customer, "sum", "b64").blockingFirst();
        assertEquals(2, data.getUpiIntentApps().size());
        GetUpiIntentAppListQuery.UpiIntentApp blocked = data.getUpiIntentApps().get(1);
        assertTrue(blocked.isBlacklisted());
        // The second app carries a health block with an icon height of 16; the first has none, and
        // its null getHealth shows a missing block parses to null rather than failing.
        assertEquals(Integer.valueOf(16), blocked.getHealth().getIcon().getHeight());
        assertNull(data.getUpiIntentApps().get(0).getHealth());
        String sent = server.lastRequestBody();
        // The body is checked as raw text, so names and variables must serialize exactly, with no
        // spaces after colons.
        assertTrue(sent, sent.contains("\"operationName\":\"GetUpiIntentAppList\""));
        assertTrue(sent, sent.contains("\"merchantKey\":\"m1\"") && sent.contains("\"customer\":{\"id\":\"c1\"}"));
    }

    @Test
    public void graphQlErrorAndHttpFailureFailTheStream() {
        try {
            // A GraphQL error in the response fails the stream as a GraphQLError carrying the
            // message and operation name, not as an HTTP failure.
            repository.deleteCard("m1", "a1", "c1", "tok", "sum", "b64").blockingFirst();
            fail("GraphQL error expected");
        } catch (GraphQLError e) {
            assertEquals("Card not found", e.getErrorMessage());
            assertEquals("DeleteCard", e.getOperationName());
        }
        try {
            repository.getSavedCardsList("m1", "a1", "c1", 10.0, "b64", "sum").blockingFirst();
            fail("HTTP failure expected");
        } catch (RuntimeException e) {
            // blockingFirst may rethrow the HTTP error itself or wrap it in a RuntimeException, so
            // both the exception and its cause are accepted.
            Throwable cause = e instanceof ApolloHttpException ? e : e.getCause();
            assertTrue(String.valueOf(e), cause instanceof ApolloHttpException);
            assertEquals(500, ((ApolloHttpException) cause).code());
        }
    }
}
