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
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactInstanceManager;
import com.garmeza.react.D11ReactActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.dreampay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import o.FragmentCreateWalletSuccessBinding;
import standin.graphql.GraphQlStandInServer;

/** From JS: performAction("createDpayWalletAccount") opens own-wallet onboarding: the wallet's order and details from the stand-in backend, then Done. */
@RunWith(RobolectricTestRunner.class)
public class WalletOnboardingActivityTest {

    @Test
    public void createsTheWalletShowsItAndReturnsItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        ReactInstanceManager reactHost = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        JsSide.start(reactHost);
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        JsSide.call(reactHost, "Dream11ReactBridge", "performAction", Arrays.asList("createDpayWalletAccount", JsSide.parse(
                "{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\",\"firstName\":\"A\",\"lastName\":\"B\","
                        + "\"dob\":\"2000-01-01\",\"pan\":\"ABCDE1234F\",\"isJITEnabled\":false}")));
        Intent opened = shadowOf(screen).getNextStartedActivity();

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

    @Test
    public void closeOnTheCreatedWalletReturnsItsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        ReactInstanceManager reactHost = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        JsSide.start(reactHost);
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        JsSide.call(reactHost, "Dream11ReactBridge", "performAction", Arrays.asList("createDpayWalletAccount", JsSide.parse(
                "{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\",\"firstName\":\"A\",\"lastName\":\"B\","
                        + "\"dob\":\"2000-01-01\",\"pan\":\"ABCDE1234F\",\"isJITEnabled\":false}")));
        WalletOnboardingActivity activity =
                Robolectric.buildActivity(WalletOnboardingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CreateWalletSuccessFragment);
        CreateWalletSuccessFragment success =
                (CreateWalletSuccessFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> success.getView() != null);

        success.getBinding().toolbar.closeButton.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("result").contains("\"wallet\":\"ALRALIN\""));
    }

    @Test
    public void turningTheScreenOnTheCreatedWalletPlacesNoSecondOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GraphQlStandInServer backend = PaymentTestSupport.startSdk(app);
        ReactInstanceManager reactHost = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        JsSide.start(reactHost);
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        JsSide.call(reactHost, "Dream11ReactBridge", "performAction", Arrays.asList("createDpayWalletAccount", JsSide.parse(
                "{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\",\"firstName\":\"A\",\"lastName\":\"B\","
                        + "\"dob\":\"2000-01-01\",\"pan\":\"ABCDE1234F\",\"isJITEnabled\":false}")));
        ActivityController<WalletOnboardingActivity> onboarding =
                Robolectric.buildActivity(WalletOnboardingActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        await(() -> onboarding.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CreateWalletSuccessFragment);
        long orders = backend.operations().stream().filter("WalletCreateOrder"::equals).count();

        onboarding.recreate(); // the screen turns on the created wallet
        await(() -> onboarding.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CreateWalletSuccessFragment);
        assertEquals(orders, backend.operations().stream().filter("WalletCreateOrder"::equals).count());
    }
}
