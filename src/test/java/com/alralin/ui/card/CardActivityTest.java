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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alralin.PaymentTestSupport;
import com.alralin.cards.CardWebViewActivity;
import com.alralin.ui.bottomsheets.TokenisationBottomSheet;
import com.lib.dreampay.R;
import com.lib.dreampay.databinding.FragmentAddCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * From JS: performPaymentAction CARD PAY opens the add-card screen; it refuses a short card number, saves a valid card on
 * the stand-in backend; a saved card is no payment, so JS's promise is not settled as one. With one of the saved cards JS
 * listed, CARD PAY opens that card's CVV screen; its order enforces tokenisation, so paying first asks the consent on the
 * consent sheet with the order's texts, then pays with the card.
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
        // Adding a card asks for no CVV, so the CVV field starts hidden.
        assertEquals(View.GONE, binding.cvvLayout.getVisibility());

        // The expiry is valid first, so the button's state below depends only on the number: 9
        // digits leaves it disabled, 16 digits enable it.
        binding.expiryField.setText("12/39");
        binding.cardNumberField.setText("411111111");
        assertFalse(binding.payButton.isEnabled());

        binding.cardNumberField.setText("4111111111111111");
        assertTrue(binding.payButton.isEnabled());
        binding.payButton.performClick();
        // The save finishes the activity by itself; no further click is needed.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the card's BIN eligibility check may reach the backend after the save: find the save among the requests
        assertTrue(PaymentTestSupport.requested("\"operationName\":\"SaveCardMutation\"")
                && PaymentTestSupport.requested("\"cardNumber\":\"4111 1111 1111 1111\""));
        // Delivers the result to the React screen as the OS would, so the bridge's result handling
        // runs.
        shadowOf(paying.screen).receiveResult(toCard, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertNull(paying.js.resolved); // a saved card is no payment: JS is not told of one
    }

    @Test
    public void aSavedCardJsListedAsksTheOrdersTokenisationConsentThenIsPaidOnItsCvvScreen() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"CARD\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\","
                        + "\"savedCard\":{\"cardToken\":\"tok_visa_1111\",\"cardNumber\":\"4111 XXXX XXXX 1111\",\"cardBrand\":\"VISA\"}}}}");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK's actions run on the main thread
        Intent toCard = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        CardActivity activity = Robolectric.buildActivity(CardActivity.class, toCard).setup().get();
        // A savedCard in the payment map makes the CVV fragment the first screen.
        CvvFragment cvv = (CvvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The card's masked number arrives from the backend, looked up by its token, after the
        // fragment is shown.
        await(() -> cvv.getBinding().cardLayout.cardNumber.getText().toString().endsWith("1111")); // the card's details from the backend
        assertTrue(PaymentTestSupport.requested("\"token\":\"tok_visa_1111\""));

        cvv.getBinding().cvvInput.setText("123");
        // The box is left unticked, so the click must go through the consent sheet first.
        cvv.getBinding().payButton.performClick();
        // the card's order enforces tokenisation and the box is not ticked: the consent sheet shows the order's texts
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet belongs to the CVV fragment's child fragment manager, not to the activity's.
        TokenisationBottomSheet sheet = (TokenisationBottomSheet) cvv.getChildFragmentManager().findFragmentByTag("TKMBS");
        View consent = sheet.requireView();
        assertEquals("Keep this card saved?", ((TextView) consent.findViewById(app.R.id.header_text)).getText().toString());
        assertEquals(Arrays.asList("RBI asks for your consent to save this card as a token.", "\u2022 Pay again with just the CVV",
                "\u2022 Remove the card any time"), rows(consent.findViewById(app.R.id.recycler_view)));
        // Nothing has been started yet: the payment waits for the consent.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());

        consent.findViewById(app.R.id.primary_button).performClick(); // consent given: the card is paid (and kept) on the bank's page
        // The bank page starts asynchronously once consent is given.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(CardWebViewActivity.class.getName(),
                shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The texts of a list's rows as they show. */
    private static List<String> rows(RecyclerView list) {
        // A fixed 1080 px width with unbounded height, so every row is laid out; Robolectric draws
        // nothing, so without this the list has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Assumes every row is a TextView; any other row type throws ClassCastException.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
