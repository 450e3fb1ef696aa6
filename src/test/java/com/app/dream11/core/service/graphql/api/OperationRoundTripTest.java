/*
 * Exercises generated operation classes without any network. composeRequestBody produces the JSON
 * a client would send, and parse turns a hand-written answer into the typed Data classes. The
 * cases cover a normal answer, an enum value the generated type does not list, an answer carrying
 * only errors, and how an absent Input differs from a set one in the composed body.
 */
package com.app.dream11.core.service.graphql.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alralin.graphql.api.CardBinEligibilityQuery;
import com.alralin.graphql.type.BinDetailsPaymentFlow;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.Social.FollowMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An operation's variables are marshalled into the request body and an answer parses into its data classes. */
@RunWith(RobolectricTestRunner.class)
public class OperationRoundTripTest {
    /**
     * parse takes bytes, so the JSON text is wrapped as its UTF-8 ByteString before being read as
     * a FollowMutation answer.
     */
    private static Response<FollowMutation.Data> parse(String json) throws Exception {
        return new FollowMutation("g-7").parse(ByteString.encodeUtf8(json));
    }

    @Test
    public void variablesAndAnswerRoundTrip() throws Exception {
        String body = new FollowMutation("g-7").composeRequestBody().utf8();
        // The body doubles as the failure message. The variables object must hold exactly the
        // guuid given to the constructor, and the operation name must be followMutation.
        assertTrue(body, body.contains("\"operationName\":\"followMutation\"") && body.contains("\"variables\":{\"guuid\":\"g-7\"}"));

        Response<FollowMutation.Data> ok = parse("{\"data\":{\"follow\":{\"__typename\":\"ActionResponse\",\"status\":\"FOLLOWING\",\"responseMessage\":\"done\"}}}");
        assertEquals(MyConnectionStatus.FOLLOWING, ok.getData().getFollow().getStatus());
        assertEquals("done", ok.getData().getFollow().getResponseMessage());
        assertFalse(ok.hasErrors());
    }

    @Test
    public void unknownEnumAbsentInputAndErrorAnswer() throws Exception {
        // A status value outside MyConnectionStatus maps to UNKNOWN__ instead of failing the
        // parse, so the rest of the answer still reads.
        Response<FollowMutation.Data> unknown = parse("{\"data\":{\"follow\":{\"__typename\":\"ActionResponse\",\"status\":\"SOMETHING_NEW\",\"responseMessage\":\"\"}}}");
        assertEquals(MyConnectionStatus.UNKNOWN__, unknown.getData().getFollow().getStatus());

        // With null data and an errors list, parse still returns a Response, and hasErrors and
        // getErrors carry the server's message.
        Response<FollowMutation.Data> failed = parse("{\"data\":null,\"errors\":[{\"message\":\"Not allowed\"}]}");
        assertTrue(failed.hasErrors());
        assertEquals("Not allowed", failed.getErrors().get(0).getMessage());

        // Input.absent leaves the paymentFlow key out of the variables entirely, while
        // Input.optional with a value writes it as the enum name; the other arguments are the same
        // in both bodies.
        String absent = new CardBinEligibilityQuery("m", "a", "411111", "s", "b", Input.absent()).composeRequestBody().utf8();
        assertFalse(absent, absent.contains("\"paymentFlow\":"));
        String defined = new CardBinEligibilityQuery("m", "a", "411111", "s", "b", Input.optional(BinDetailsPaymentFlow.MANAGE_PAYMENTS)).composeRequestBody().utf8();
        assertTrue(defined, defined.contains("\"paymentFlow\":\"MANAGE_PAYMENTS\""));
    }
}
