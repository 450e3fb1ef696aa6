/*
 * Opens the passes bottom sheet in a plain AppCompatActivity, with GraphQL calls pointed at a
 * local server that reads the stub data folder. The test waits for the sheet's view, then for its
 * adapter to load, and then checks the loaded state and the request that fetched it.
 */
package com.alneren.payment.components.fcPasses;

import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.dream11.core.service.graphql.GraphQlEndpoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import o.PassesAdapter;
import standin.graphql.GraphQlStandInServer;

/** The passes sheet lists the user's passes (orders) the stand-in backend returns. */
@RunWith(RobolectricTestRunner.class)
public class FCPassesBottomSheetDialogTest {
    private GraphQlStandInServer server;

    @After
    public void tearDown() {
        System.clearProperty(GraphQlEndpoint.PROPERTY);
        server.stop();
    }

    @Test
    public void sheetListsTheUsersPasses() throws Exception {
        server = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, server.url());
        // Showing the sheet needs a support fragment manager, so the host is an AppCompatActivity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        FCPassesBottomSheetDialog sheet = new FCPassesBottomSheetDialog();
        sheet.show(host.getSupportFragmentManager(), "passes");
        // show() commits a fragment transaction, so the view and the binding exist only later.
        await(() -> sheet.getView() != null);

        PassesAdapter passes = (PassesAdapter) sheet.binding.recyclerView.getAdapter();
        await(() -> passes.getPasses().size() == 2);
        // The product name joins the pass title and the match name with " - ".
        assertEquals("Match Pass - Team A vs Team B", passes.getPasses().get(0).getProductName());
        // Once loading has finished, neither the progress bar nor the empty text is shown.
        assertEquals(View.GONE, sheet.binding.progressBar.getVisibility());
        assertEquals(View.GONE, sheet.binding.tvNoPasses.getVisibility());
        assertTrue(server.lastRequestBody().contains("\"operationName\":\"getOrders\""));
    }
}
