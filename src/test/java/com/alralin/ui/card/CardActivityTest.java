package com.alralin.ui.card;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alralin.PaymentTestSupport;
import com.lib.dreampay.R;
import com.lib.dreampay.databinding.FragmentAddCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.graphql.GraphQlStandInServer;

/** P2: the add-card screen refuses a short card number and saves a valid card on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CardActivityTest {

    @Test
    public void addCardRefusesAShortNumberAndSavesAValidCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GraphQlStandInServer server = PaymentTestSupport.startSdk(app);
        CardActivity activity = Robolectric.buildActivity(CardActivity.class,
                CardActivity.Companion.createAddCardIntent(app, REQUEST, "sum")).setup().get();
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
        assertTrue(server.requestBodies().stream().anyMatch(saved -> saved.contains("\"operationName\":\"SaveCardMutation\"")
                && saved.contains("\"cardNumber\":\"4111 1111 1111 1111\"")));
    }
}
