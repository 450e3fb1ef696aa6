package com.alralin.ui.card;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alralin.PaymentTestSupport;
import com.alralin.cards.CardWebViewActivity;
import com.lib.dreampay.R;
import com.lib.dreampay.databinding.FragmentAddCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P2 from JS: performPaymentAction CARD PAY opens the add-card screen; it refuses a short card number, saves a valid card on
 * the stand-in backend; a saved card is no payment, so JS's promise is not settled as one. With one of the saved cards JS
 * listed, CARD PAY opens that card's CVV screen, which pays with it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

    @Test
    public void addCardRefusesAShortNumberAndSavesAValidCard() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"CARD\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\"}}}");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK's actions run on the main thread
        Intent toCard = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        CardActivity activity = Robolectric.buildActivity(CardActivity.class, toCard).setup().get();
        AddCardFragment fragment =
                (AddCardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentAddCardBinding binding = fragment.getBinding();
        assertEquals(View.GONE, binding.cvvLayout.getVisibility());

        binding.expiryField.setText("12/39");
        binding.cardNumberField.setText("411111111");
        assertFalse(binding.payButton.isEnabled());

        binding.cardNumberField.setText("4111111111111111");
        assertTrue(binding.payButton.isEnabled());
        binding.payButton.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the card's BIN eligibility check may reach the backend after the save: find the save among the requests
        assertTrue(PaymentTestSupport.requested("\"operationName\":\"SaveCardMutation\"")
                && PaymentTestSupport.requested("\"cardNumber\":\"4111 1111 1111 1111\""));
        shadowOf(paying.screen).receiveResult(toCard, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertNull(paying.js.resolved); // a saved card is no payment: JS is not told of one
    }

    @Test
    public void aSavedCardJsListedIsPaidOnItsCvvScreen() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"CARD\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\","
                        + "\"savedCard\":{\"cardToken\":\"tok_visa_1111\",\"cardNumber\":\"4111 XXXX XXXX 1111\",\"cardBrand\":\"VISA\"}}}}");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK's actions run on the main thread
        Intent toCard = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        CardActivity activity = Robolectric.buildActivity(CardActivity.class, toCard).setup().get();
        CvvFragment cvv = (CvvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> cvv.getBinding().cardLayout.cardNumber.getText().toString().endsWith("1111")); // the card's details from the backend
        assertTrue(PaymentTestSupport.requested("\"token\":\"tok_visa_1111\""));

        cvv.getBinding().cvvInput.setText("123");
        cvv.getBinding().payButton.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(CardWebViewActivity.class.getName(), // the bank's page pays with the card
                shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
