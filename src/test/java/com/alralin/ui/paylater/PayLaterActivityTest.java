package com.alralin.ui.paylater;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alralin.PaymentTestSupport;
import com.alralin.commons.paylater.PayLaterEnum;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.dreampay.R;
import com.lib.dreampay.databinding.FragmentWalletCredentialInputBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.FragmentPayLaterVerifyInputBinding;
import o.VirtualLayout;

/** P7: pay later (opened by the SDK's VirtualLayout): phone step sends the OTP (stand-in backend), OTP step pays; the provider answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayLaterActivityTest {

    @Test
    public void otpIsSentThenThePaymentWithOtpReturnsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VirtualLayout.launchInstrumentAction(host, 5, REQUEST, "sum", null, PayLaterEnum.LAZY_PAY);
        PayLaterActivity activity = Robolectric.buildActivity(PayLaterActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PayLaterCredentialInputFragment phone = (PayLaterCredentialInputFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentWalletCredentialInputBinding phoneView = phone.getBinding();
        assertEquals("9000000001", phoneView.tvPhone.getText().toString());

        phoneView.btnSubmit.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PayLaterVerifyInputFragment);
        PayLaterVerifyInputFragment verify = (PayLaterVerifyInputFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> verify.getView() != null);
        FragmentPayLaterVerifyInputBinding otpView = verify.getBinding();
        assertTrue(otpView.tvPayLaterDueDate.getText().toString().contains("15 Jan 2027"));

        otpView.otpInput.getEditText().setText("123456");
        otpView.submitButton.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject result = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("result"))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("UNPAID", result.get("statusName").getAsString());
        assertTrue(PaymentTestSupport.lastRequest().contains("\"otp\":\"123456\""));
    }
}
