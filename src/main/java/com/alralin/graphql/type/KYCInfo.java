/*
 * Immutable GraphQL input for KYC details: optional lat and long_ coordinates held in Apollo Input
 * wrappers, plus required firstName, lastName, dob and panNumber strings. The constructor rejects
 * null for every argument, including the wrappers. The bit-mask constructor lets callers omit the
 * coordinates, which then become absent Inputs. The marshaller writes the coordinates as doubles
 * only when defined and writes the four strings unconditionally. equals, hashCode and toString
 * cover all six fields.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class KYCInfo implements InputType {

    private final Input<Double> lat;

    /**
     * Named long_ because long is a Java keyword; the marshaller still writes it under the key
     * "long".
     */
    private final Input<Double> long_;

    private final String firstName;

    private final String lastName;

    private final String dob;

    private final String panNumber;

    public KYCInfo(Input<Double> lat,
                   Input<Double> long_,
                   String firstName,
                   String lastName,
                   String dob,
                   String panNumber) {
        Intrinsics.checkNotNull(lat, "lat");
        Intrinsics.checkNotNull(long_, "long_");
        Intrinsics.checkNotNull(firstName, "firstName");
        Intrinsics.checkNotNull(lastName, "lastName");
        // Strings are checked only for null; dob and panNumber are not validated, so any text,
        // including an empty string, passes.
        Intrinsics.checkNotNull(dob, "dob");
        Intrinsics.checkNotNull(panNumber, "panNumber");
        this.lat = lat;
        this.long_ = long_;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dob = dob;
        this.panNumber = panNumber;
    }

    // Default-argument constructor: omitted coordinates (bits set in i) become absent.
    public KYCInfo(final Input input, final Input input2, final String str, final String str2, final String str3, final String str4, int i, final DefaultConstructorMarker defaultMarker) {
        // The mask starts at bit 1 because the optional parameters come first. Example: i = 1
        // makes lat absent and keeps input2 as long_, and i = 3 drops both. Higher bits are
        // ignored, since the strings have no defaults.
        this((i & 1) != 0 ? Input.Companion.absent() : input, (i & 2) != 0 ? Input.Companion.absent() : input2, str, str2, str3, str4);
    }

    public final Input<Double> getLat() {
        return this.lat;
    }

    public final Input<Double> getLong_() {
        return this.long_;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getPanNumber() {
        return this.panNumber;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller() {

            @Override
            public void marshal(final InputFieldWriter writer) throws IOException {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // The wrapped Double is passed to writeDouble as it is, so a defined Input holding
                // null still produces a write.
                if (getLat().defined) writer.writeDouble("lat", getLat().value);
                // The key is "long" rather than the field name, matching the name in the GraphQL
                // input.
                if (getLong_().defined) writer.writeDouble("long", getLong_().value);
                writer.writeString("firstName", getFirstName());
                writer.writeString("lastName", getLastName());
                writer.writeString("dob", getDob());
                writer.writeString("panNumber", getPanNumber());
            }
        };
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof KYCInfo)) return false;

        final KYCInfo that = (KYCInfo) o;
        if (!Intrinsics.areEqual(lat, that.lat)) return false;
        if (!Intrinsics.areEqual(long_, that.long_)) return false;
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(dob, that.dob)) return false;
        if (!Intrinsics.areEqual(panNumber, that.panNumber)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Six-field fold with multiplier 31 in declaration order; reordering the fields changes
        // the hash but not equality.
        return ((((((lat.hashCode() * 31 +
                long_.hashCode()) * 31) +
                firstName.hashCode()) * 31) +
                lastName.hashCode()) * 31 +
                dob.hashCode()) * 31 +
                panNumber.hashCode();
    }

    @Override
    public String toString() {
        return "KYCInfo(lat=" + lat +
                ", long_=" + long_ +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", dob=" + dob + ", panNumber=" + panNumber + ')';
    }
}
