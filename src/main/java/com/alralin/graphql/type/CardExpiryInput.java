/*
 * Immutable GraphQL input value holding a card expiry as year and month strings, both required.
 * Its marshaller writes the two fields under the keys "year" and "month" to the InputFieldWriter
 * it is given. equals, hashCode and toString use the same two fields, so instances with equal
 * strings behave as equal values.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class CardExpiryInput implements InputType {

    private final String year;

    private final String month;

    /**
     * Only null is rejected; no format or range is checked, so a month of "13" is accepted.
     */
    public CardExpiryInput(String year, String month) {
        Intrinsics.checkNotNull(year, "year");
        Intrinsics.checkNotNull(month, "month");
        this.year = year;
        this.month = month;
    }

    public final String getYear() {
        return this.year;
    }

    public final String getMonth() {
        return this.month;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller() {

            @Override
            public void marshal(final InputFieldWriter writer) throws IOException {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // The fields are final, so marshalling at any later time writes exactly the
                // constructor's strings.
                writer.writeString("year", getYear());
                writer.writeString("month", getMonth());
            }
        };
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CardExpiryInput)) return false;

        final CardExpiryInput that = (CardExpiryInput) o;
        if (!Intrinsics.areEqual(year, that.year)) return false;
        if (!Intrinsics.areEqual(month, that.month)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: year "25" hashes to 50*31+53 = 1603 and month "07" to 48*31+55 = 1543, so the
        // result is 1603*31+1543 = 51236.
        return year.hashCode() * 31 +
                month.hashCode();
    }

    @Override
    public String toString() {
        return "CardExpiryInput(year=" + year +
                ", month=" + month + ')';
    }
}
