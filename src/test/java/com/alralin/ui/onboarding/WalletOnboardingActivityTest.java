package com.alralin.ui.onboarding;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alralin.PaymentTestSupport;
import com.app.dream11.react.D11PaymentManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.dreampay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.FragmentCreateWalletSuccessBinding;

/** P6: the bridge's createAccount opens own-wallet onboarding: the wallet's order and details from the stand-in backend, then Done. */
@RunWith(RobolectricTestRunner.class)
public class WalletOnboardingActivityTest {

    @Test
    public void createsTheWalletShowsItAndReturnsItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        D11PaymentManager.INSTANCE.createAccount(host, REQUEST, "sum", "A", "B", "2000-01-01", "ABCDE1234F", false, null);
        Intent opened = shadowOf(host).getNextStartedActivity();

        WalletOnboardingActivity activity = Robolectric.buildActivity(WalletOnboardingActivity.class, opened).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CreateWalletSuccessFragment);
        CreateWalletSuccessFragment success =
                (CreateWalletSuccessFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> success.getView() != null);
        FragmentCreateWalletSuccessBinding binding = success.getBinding();
        assertEquals("\u20B90.00", binding.amountText.getText().toString());

        binding.doneButton.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject wallet = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("result"))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("ALRALIN", wallet.get("wallet").getAsString());
        assertTrue(wallet.get("isLinked").getAsBoolean());
    }
}
