/*
 * Drives the match-pass listing end to end under Robolectric. A local GraphQlStandInServer answers
 * from the stub data folder, and the endpoint property sends the app's queries to it. The intent
 * comes from FCPaymentAdapter, and the passes section is found inside the list's composite
 * adapter. After ordering, the same contract parses the activity's result, and tearDown clears the
 * property and stops the server.
 */
package com.alneren.payment;

import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.payment.paymentServices.FCPaymentAdapter;
import com.alneren.payment.paymentServices.PaymentServiceInput;
import com.alneren.payment.paymentServices.PaymentServiceResult;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;

import common.CompositeAdapter;
import common.PaymentPassesAdapter;
import standin.graphql.GraphQlStandInServer;

/** The match-pass listing (opened through FCPaymentAdapter) shows the stand-in's passes; ordering one returns it. */
@RunWith(RobolectricTestRunner.class)
public class FCPaymentListingActivityTest {
    private GraphQlStandInServer server;

    @After
    public void tearDown() {
        System.clearProperty(GraphQlEndpoint.PROPERTY);
        server.stop();
    }

    @Test
    public void listingShowsThePassesAndOrderingOneReturnsIt() throws Exception {
        // Port 0 picks a free port; the data folder path is relative, so the test must run from
        // the module directory.
        server = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "match_centre");
        FCPaymentAdapter contract = new FCPaymentAdapter();
        // The 101 passed here ends up as the request's entityId, as the check below shows.
        Intent intent = contract.createIntent(app, new PaymentServiceInput(101, params, false));
        FCPaymentListingActivity activity = Robolectric.buildActivity(FCPaymentListingActivity.class, intent).setup().visible().get();

        RecyclerView list = activity.findViewById(common.R.id.listView);
        CompositeAdapter sections = (CompositeAdapter) list.getAdapter();
        PaymentPassesAdapter passes = null;
        // Only the PaymentPassesAdapter section holds passes; if several match, the last one wins.
        for (Object section : sections.getAdapters()) {
            if (section instanceof PaymentPassesAdapter) {
                passes = (PaymentPassesAdapter) section;
            }
        }
        // A lambda can capture only an effectively final local, and passes is reassigned in the
        // loop, so it is copied first.
        PaymentPassesAdapter shown = passes;
        // The passes load asynchronously from the server, so this waits until both have arrived.
        await(() -> shown.getPasses().size() == 2);
        assertEquals("Match Pass", shown.getSelectedPass().getTitle());
        assertEquals("Tour Pass", shown.getPasses().get(1).getTitle());
        // The int 101 goes out as the string "101".
        assertTrue(server.lastRequestBody().contains("\"entityId\":\"101\""));

        activity.findViewById(common.R.id.order_button).performClick();
        // Ordering finishes the activity with a result, which parseResult reads: the title, the
        // price 49.0 compared exactly, and the order details ONE_TIME.
        assertTrue(activity.isFinishing());
        PaymentServiceResult result = contract.parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("Match Pass", result.getTitle());
        assertEquals(49.0, result.getAmount().getPrice(), 0.0);
        assertEquals("ONE_TIME", result.getOrderDetails());
    }
}
