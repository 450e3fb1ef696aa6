/*
 * Holds the three optional callback strings of a GraphQL payment input and serializes them for an
 * Apollo request. Each field is an Apollo Input wrapper, so a value can be left absent, set to a
 * string, or set to null. The marshaller returned by marshaller() writes only the fields whose
 * input is defined, so absent ones are left out of the request entirely. The no-argument
 * constructor passes mask 7 to the masked constructor, making all three fields absent. Equality,
 * hashing and toString all cover the same three fields.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class PaymentCallbackInput implements InputType {

    private final Input<String> failure;

    private final Input<String> success;

    private final Input<String> webhook;

    /**
     * Arguments must be non-null Input objects; to leave a field out, pass an absent Input rather
     * than null, or null checks throw at once.
     */
    public PaymentCallbackInput(Input<String> failure, Input<String> success, Input<String> webhook) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(webhook, "webhook");
        this.failure = failure;
        this.success = success;
        this.webhook = webhook;
    }

    // Bits 1, 2 and 4 of the mask replace the matching argument with an absent input.
    public PaymentCallbackInput(Input input, Input input2, Input input3, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? Input.Companion.absent() : input, (i & 2) != 0 ? Input.Companion.absent() : input2, (i & 4) != 0 ? Input.Companion.absent() : input3);
    }

    public final Input<String> getFailure() {
        return this.failure;
    }

    public final Input<String> getSuccess() {
        return this.success;
    }

    public final Input<String> getWebhook() {
        return this.webhook;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
                // An absent input is skipped, but a defined input whose value is null still
                // reaches the writer, so null and missing stay distinct in the request.
                if (PaymentCallbackInput.this.getFailure().defined) {
                    inputFieldWriter.writeString("failure", PaymentCallbackInput.this.getFailure().value);
                }
                if (PaymentCallbackInput.this.getSuccess().defined) {
                    inputFieldWriter.writeString("success", PaymentCallbackInput.this.getSuccess().value);
                }
                if (PaymentCallbackInput.this.getWebhook().defined) {
                    inputFieldWriter.writeString("webhook", PaymentCallbackInput.this.getWebhook().value);
                }
            }
        };
    }

    public PaymentCallbackInput() {
        // Mask 7 is 1 | 2 | 4, so failure, success and webhook all become absent and the three
        // null arguments are never used.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCallbackInput)) {
            return false;
        }
        PaymentCallbackInput paymentCallbackInput = (PaymentCallbackInput) obj;
        if (!Intrinsics.areEqual(this.failure, paymentCallbackInput.failure) || !Intrinsics.areEqual(this.success, paymentCallbackInput.success) || !Intrinsics.areEqual(this.webhook, paymentCallbackInput.webhook)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes in field order with multiplier 31, matching the fields
        // that equals compares, so equal inputs hash alike.
        return (((this.failure.hashCode() * 31) + this.success.hashCode()) * 31) + this.webhook.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentCallbackInput(failure=" + this.failure + ", success=" + this.success + ", webhook=" + this.webhook + ')';
    }
}
