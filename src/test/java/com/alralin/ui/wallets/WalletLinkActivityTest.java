/*
 * Drives the wallet link screen for Wallet.PAYTM from start to finish under Robolectric.
 * PaymentTestSupport starts the SDK, the continue button swaps in the OTP verify fragment, and the
 * typed OTP is verified until the activity finishes with its result. Each hand-off is waited for
 * with await, because the fragment swap and the server's answers arrive after the click returns
 * rather than inside it.
 */
package com.alralin.ui.wallets;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.alralin.PaymentTestSupport;
import com.alralin.commons.wallets.Wallet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.dreampay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.FragmentWalletVerifyCredentialBinding;

/** Linking a wallet by phone number + OTP against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletLinkActivityTest {

    @Test
    public void linkSendsTheOtpThenVerifiesItAndReturnsTheLinkedWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is started first so that its backend is already up when setup() below creates
        // the screen.
        PaymentTestSupport.startSdk(app);
        WalletLinkActivity activity = Robolectric.buildActivity(WalletLinkActivity.class,
                WalletLinkActivity.Companion.newIntent(app, Wallet.PAYTM, REQUEST, "sum", false)).setup().get();
        // The phone field is checked before any click, so this number comes with the screen's
        // start and not from anything the test types.
        assertEquals("9000000001", ((TextView) activity.findViewById(R.id.phone_text)).getText().toString());

        activity.findViewById(R.id.continue_button).performClick();
        // The swap is waited for, not assumed, because it does not happen inside performClick.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WalletVerifyInputFragment);
        WalletVerifyInputFragment verify =
                (WalletVerifyInputFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The binding belongs to the fragment's view, so it is read only once that view exists.
        await(() -> verify.getView() != null);
        FragmentWalletVerifyCredentialBinding binding = verify.getBinding();
        // The verify step shows the same number the link screen showed, so the number is carried
        // across the swap.
        assertEquals("9000000001", binding.mobileNumberText.getText().toString());

        binding.otpInputLayout.getEditText().setText("123456");
        // The six digits typed above are enough to enable verify, and this check ensures the click
        // below is not lost on a disabled button.
        assertTrue(binding.verifyButton.isEnabled());
        binding.verifyButton.performClick();
        // isFinishing turns true once the activity has set its result and called finish, so the
        // result code and intent read below are final.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra is JSON with the wallet under data, and its wallet field holds the
        // enum's name, PAYTM.
        JsonObject wallet = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("result"))
                .getAsJsonObject().getAsJsonObject("data");
        assertTrue(wallet.get("isLinked").getAsBoolean());
        assertEquals("PAYTM", wallet.get("wallet").getAsString());
    }
}
