package com.alralin.ui.upi;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alralin.PaymentTestSupport;
import com.alralin.upi.UpiActivity;
import com.alralin.upi.UpiWebViewActivity;
import com.garmeza.react.D11ReactActivity;
import com.lib.dreampay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.upi.UpiAppStandIn;

/** JS pays by UPI without naming an app -> the option list shows the apps the server allows -> the stand-in app answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UPIOptionListActivityTest {

    @Test
    public void optionListPaysThroughTheStandInAppAndJsGetsUnpaid() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"UPI\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\"}}}");
        D11ReactActivity screen = paying.screen;

        Intent toList = shadowOf(screen).getNextStartedActivityForResult().intent;
        UPIOptionListActivity list = Robolectric.buildActivity(UPIOptionListActivity.class, toList).setup().get();
        await(() -> list.findViewById(R.id.upi_apps_list) != null
                && ((RecyclerView) list.findViewById(R.id.upi_apps_list)).getChildCount() == 2); // header + the allowed app
        RecyclerView apps = list.findViewById(R.id.upi_apps_list);
        assertEquals("UPI Stand-in", ((TextView) apps.getChildAt(1).findViewById(R.id.upi_app_name)).getText().toString());
        apps.getChildAt(1).performClick();

        ShadowActivity.IntentForResult toUpi = shadowOf(list).getNextStartedActivityForResult();
        UpiActivity upi = Robolectric.buildActivity(UpiActivity.class, toUpi.intent).setup().get();
        await(() -> shadowOf(upi).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toApp = shadowOf(upi).getNextStartedActivityForResult();
        Activity answered = Robolectric.buildActivity(UpiAppStandIn.class, toApp.intent).setup().get();
        shadowOf(upi).receiveResult(toApp.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        await(upi::isFinishing);

        shadowOf(list).receiveResult(toUpi.intent, shadowOf(upi).getResultCode(), shadowOf(upi).getResultIntent());
        assertTrue(list.isFinishing());
        shadowOf(screen).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        String resolved = (String) paying.js.resolved;
        assertTrue(resolved, resolved.contains("\"status\":0,"));
        assertTrue(resolved, resolved.contains("\"orderId\":\"ORDER1\""));
    }

    @Test
    public void collectStepTakesOnlyAFullUpiIdAndSendsItToTheWaitingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        UPIOptionListActivity list = Robolectric.buildActivity(UPIOptionListActivity.class,
                UPIOptionListActivity.Companion.createIntent(app, REQUEST, "sum")).setup().get();
        await(() -> list.findViewById(R.id.input_vpa) != null && list.findViewById(R.id.upi_apps_section).isShown());
        assertEquals("UPI ID payments are slow right now",
                ((TextView) list.findViewById(R.id.health_card).findViewById(R.id.health_message)).getText().toString());
        list.findViewById(R.id.input_vpa).performClick();
        await(() -> list.findViewById(R.id.vpa_input) != null);

        EditText vpa = list.findViewById(R.id.vpa_input);
        vpa.setText("user@ok"); // the bank handle needs three or more characters
        assertFalse(list.findViewById(R.id.submit_button).isEnabled());
        vpa.setText("user@okx");
        assertTrue(list.findViewById(R.id.submit_button).isEnabled());
        list.findViewById(R.id.submit_button).performClick();

        Intent toPage = shadowOf(list).getNextStartedActivity();
        UpiWebViewActivity page = Robolectric.buildActivity(UpiWebViewActivity.class, toPage).setup().get();
        await(() -> shadowOf(page.getWebView()).getLastLoadedUrl() != null); // the collect order's waiting page
        assertEquals("http://localhost/upi/collect/wait?txn=TXN_COLLECT_1", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(PaymentTestSupport.requested("\"vpa\":\"user@okx\""));
    }

    @Test
    public void backFromTheCollectStepReturnsToTheAppList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        UPIOptionListActivity list = Robolectric.buildActivity(UPIOptionListActivity.class,
                UPIOptionListActivity.Companion.createIntent(app, REQUEST, "sum")).setup().get();
        await(() -> list.findViewById(R.id.input_vpa) != null && list.findViewById(R.id.upi_apps_section).isShown());
        list.findViewById(R.id.input_vpa).performClick();
        await(() -> list.findViewById(R.id.vpa_input) != null);

        list.onBackPressed();
        await(() -> list.findViewById(R.id.upi_apps_list) != null && list.findViewById(R.id.vpa_input) == null);
        assertFalse(list.isFinishing());
    }
}
