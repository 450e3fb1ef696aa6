/*
 * Tests the match-pass GraphQL query without Android: composeRequestBody shows how the query's
 * variables are serialized, and parse reads the stored answer file into typed data.
 */
package com.alneren.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.PaymentPassType;
import com.alneren.payment.type.PaymentSources;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import o.PaymentPassesInput;
import okio.Buffer;

/** The match-pass query sends its input and reads the passes the stand-in backend returns. */
public class GetPaymentPassesQueryTest {

    @Test
    public void variablesGoOutAndThePassesAreRead() throws Exception {
        // The input goes out as the paymentPassesInput variable and 101 as matchId;
        // Input.fromNullable wraps the pass-type list so that it is sent.
        GetPaymentPassesQuery query = new GetPaymentPassesQuery(new PaymentPassesInput("101", PaymentEntityType.MATCH,
                PaymentSources.D11, Input.fromNullable(Collections.singletonList(PaymentPassType.ONE_TIME))), 101);
        // The fields appear in the order entityId, entityType, source, passTypes, with enums
        // written as their names; entityId stays a string while matchId is a number.
        String body = query.composeRequestBody().utf8();
        assertTrue(body.contains("\"paymentPassesInput\":{\"entityId\":\"101\",\"entityType\":\"MATCH\",\"source\":\"D11\","
                + "\"passTypes\":[\"ONE_TIME\"]}"));
        assertTrue(body.contains("\"matchId\":101"));

        // The same answer file that lies in the data folder the local server reads, decoded as
        // UTF-8.
        String answer = new String(Files.readAllBytes(new File("stubs/graphql-server/data/getPaymentPasses.json").toPath()), "UTF-8");
        Response<GetPaymentPassesQuery.Data> response = query.parse(new Buffer().writeUtf8(answer));
        GetPaymentPassesQuery.Data data = response.getData();
        assertEquals(2, data.getPaymentPasses().getPaymentPasses().size());
        // The pass list holds a union type, and getAsOneTimePassDetails gives its one-time
        // variant.
        GetPaymentPassesQuery.AsOneTimePassDetails first = data.getPaymentPasses().getPaymentPasses().get(0).getAsOneTimePassDetails();
        assertEquals("Match Pass", first.getPassTitle());
        assertEquals(PaymentPassType.ONE_TIME, first.getMasterPassType());
        // The price is read through nested fragments and stays a string, "49".
        assertEquals("49", first.getPriceInfo().getFragments().getPaymentPriceInfoFragment().getTotalAmount().getFragments()
                .getAmountFragment().getValue());
        assertEquals("Team A vs Team B", data.getMatch().getName());
    }
}
