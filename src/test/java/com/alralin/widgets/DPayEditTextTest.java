/*
 * Types three numbers into a DPayEditText and reads the last onValidation flag after each one. The
 * listener records every call, so the tail of the list is the verdict on the text just set. The
 * short number and a number differing only in its last digit are refused, and the valid one is
 * accepted and shown in groups of four. The field is also not long-clickable, which keeps the copy
 * and paste menu away.
 */
package com.alralin.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alralin.commons.cards.BinInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The add-card number field refuses a short or mistyped number, accepts a valid one, and blocks copy/paste. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DPayEditTextTest {

    @Test
    public void shortNumberIsRefusedAndAValidOneAccepted() {
        DPayEditText field = new DPayEditText(RuntimeEnvironment.getApplication());
        List<Boolean> validations = new ArrayList<>();
        field.configure(new DPayEditText.CardInputListener() {
            @Override
            public void onValidation(boolean isValid, boolean isAmex) {
                // Only validity is recorded; the amex flag plays no part in these checks.
                validations.add(isValid);
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onBinInfo(BinInfo binInfo) {
            }
        }, "", "", false);

        field.setText("42424242");
        assertFalse(validations.get(validations.size() - 1));
        // This has the same length as the valid number below and differs only in the last digit,
        // so length alone cannot be what refuses it.
        field.setText("4111111111111112");
        assertFalse(validations.get(validations.size() - 1));
        field.setText("4111111111111111");
        assertTrue(validations.get(validations.size() - 1));
        // The text read back has a space after every four digits, so the field reformats what was
        // set.
        assertEquals("4111 1111 1111 1111", field.getText().toString());
        assertFalse(field.isLongClickable());
    }
}
