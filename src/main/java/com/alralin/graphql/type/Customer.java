/*
 * Immutable GraphQL input describing a customer by a required id plus optional phone, email and
 * meta strings. Each optional string is wrapped in Apollo's Input, so a field can be absent rather
 * than merely null. The marshaller writes id unconditionally and writes each optional field only
 * when its Input is defined, so absent fields are left out of the request. equals and hashCode
 * combine all four fields, and Input's own equality decides whether two wrappers match.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class Customer implements InputType {

    private final String id;

    private final Input<String> phone;

    private final Input<String> email;

    private final Input<String> meta;

    public Customer(String id,
                    Input<String> phone,
                    Input<String> email,
                    Input<String> meta) {
        Intrinsics.checkNotNull(id, "id");
        // The wrappers themselves must not be null; to omit a field, pass an absent Input or use
        // the bit-mask constructor.
        Intrinsics.checkNotNull(phone, "phone");
        Intrinsics.checkNotNull(email, "email");
        Intrinsics.checkNotNull(meta, "meta");
        this.id = id;
        this.phone = phone;
        this.email = email;
        this.meta = meta;
    }

    // Default-argument constructor: omitted inputs (bits set in i) become absent.
    public Customer(final String str, final Input input, final Input input2, final Input input3, int i, final DefaultConstructorMarker defaultMarker) {
        // Bit 1 is never tested, so str is always the id. Example: i = 10 sets bits 2 and 8, so
        // phone and meta become absent while input2 is kept as email.
        this(str, (i & 2) != 0 ? Input.Companion.absent() : input, (i & 4) != 0 ? Input.Companion.absent() : input2, (i & 8) != 0 ? Input.Companion.absent() : input3);
    }

    public final String getId() {
        return this.id;
    }

    public final Input<String> getPhone() {
        return this.phone;
    }

    public final Input<String> getEmail() {
        return this.email;
    }

    public final Input<String> getMeta() {
        return this.meta;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller() {

            @Override
            public void marshal(final InputFieldWriter writer) throws IOException {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString("id", Customer.this.getId());
                // The defined check is what separates leaving a field out from writing it; a
                // defined Input is written with whatever value it holds.
                if (Customer.this.getPhone().defined) writer.writeString("phone", Customer.this.getPhone().value);
                if (Customer.this.getEmail().defined) writer.writeString("email", Customer.this.getEmail().value);
                if (Customer.this.getMeta().defined) writer.writeString("meta", Customer.this.getMeta().value);
            }
        };
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Customer)) return false;

        final Customer that = (Customer) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (!Intrinsics.areEqual(this.meta, that.meta)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 in the order id, phone, email, meta; int overflow wraps
        // silently.
        return ((((id.hashCode() * 31) +
                phone.hashCode()) * 31) +
                email.hashCode()) * 31 +
                meta.hashCode();
    }

    @Override
    public String toString() {
        return "Customer(id=" + id + ", phone=" + phone + ", email=" + email + ", meta=" + meta + ')';
    }
}
