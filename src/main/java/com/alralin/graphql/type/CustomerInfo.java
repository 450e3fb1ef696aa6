/*
 * Immutable GraphQL input carrying id, phone, email and meta as in Customer, plus a required vpa
 * string. id and vpa are checked non-null at construction and are written unconditionally by the
 * marshaller. The optional fields sit in Apollo Input wrappers and are written only when defined.
 * No bit-mask constructor exists here, so every optional field needs an explicit Input, absent or
 * not.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class CustomerInfo implements InputType {

    private final String id;

    private final Input<String> phone;

    private final Input<String> email;

    private final Input<String> meta;

    private final String vpa;

    public CustomerInfo(String id,
                        Input<String> phone,
                        Input<String> email,
                        Input<String> meta,
                        String vpa) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(phone, "phone");
        Intrinsics.checkNotNull(email, "email");
        Intrinsics.checkNotNull(meta, "meta");
        // A null vpa throws before any field is assigned, so a partly built object never escapes.
        Intrinsics.checkNotNull(vpa, "vpa");
        this.id = id;
        this.phone = phone;
        this.email = email;
        this.meta = meta;
        this.vpa = vpa;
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

    public final String getVpa() {
        return this.vpa;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller() {

            @Override
            public void marshal(final InputFieldWriter writer) throws IOException {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // These calls resolve to the enclosing CustomerInfo's getters, since the anonymous
                // marshaller declares none.
                writer.writeString("id", getId());
                if (getPhone().defined) writer.writeString("phone", getPhone().value);
                if (getEmail().defined) writer.writeString("email", getEmail().value);
                if (getMeta().defined) writer.writeString("meta", getMeta().value);
                // Written after the optional fields, so the output order is id, phone, email,
                // meta, vpa when all are defined.
                writer.writeString("vpa", getVpa());
            }
        };
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerInfo)) return false;

        final CustomerInfo that = (CustomerInfo) o;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(meta, that.meta)) return false;
        if (!Intrinsics.areEqual(vpa, that.vpa)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // h = (((id*31 + phone)*31 + email)*31 + meta)*31 + vpa, with int overflow wrapping
        // silently.
        return (((((id.hashCode() * 31 +
                phone.hashCode()) * 31) +
                email.hashCode()) * 31) +
                meta.hashCode()) * 31 +
                vpa.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerInfo(id=" + id +
                ", phone=" + phone +
                ", email=" + email +
                ", meta=" + meta +
                ", vpa=" + vpa + ')';
    }
}
