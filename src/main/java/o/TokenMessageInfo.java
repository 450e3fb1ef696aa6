/*
 * Holds six optional message and colour strings as a value type, with four of them exposed through
 * accessors and all six used in equality, hashing and text form.
 */
package o;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TokenMessageInfo {
    private String disableMessage;
    private String consentInfoText;
    private String consentMessage;
    /**
     * textColor and backgroundColor have no accessor and show up only through equals, hashCode and
     * toString.
     */
    private String textColor;
    private String pennyDropInfoText;
    private String backgroundColor;

    public final String disableMessage() {
        return this.disableMessage;
    }

    public final String consentInfoText() {
        return this.consentInfoText;
    }

    public final String consentMessage() {
        return this.consentMessage;
    }

    public final String pennyDropInfoText() {
        return this.pennyDropInfoText;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TokenMessageInfo)) {
            return false;
        }
        // Fields are compared in declaration order with a null-tolerant check, so two instances
        // are equal only when all six match, with null equal only to null.
        TokenMessageInfo other = (TokenMessageInfo) object;
        if (!Intrinsics.areEqual(this.disableMessage, other.disableMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentInfoText, other.consentInfoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentMessage, other.consentMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, other.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pennyDropInfoText, other.pennyDropInfoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode calls hashCode on every non-null field, and a null field
     * contributes 0. The fields are only read in this class.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, in the same
        // order as equals; for example, with all six fields null the result is 0.
        return ((((Objects.hashCode(this.disableMessage) * 31 + Objects.hashCode(this.consentInfoText)) * 31
                + Objects.hashCode(this.consentMessage)) * 31 + Objects.hashCode(this.textColor)) * 31
                + Objects.hashCode(this.pennyDropInfoText)) * 31 + Objects.hashCode(this.backgroundColor);
    }

    @Override
    public String toString() {
        String string = this.disableMessage;
        String string2 = this.consentInfoText;
        String string3 = this.consentMessage;
        String string4 = this.textColor;
        String string5 = this.pennyDropInfoText;
        String string6 = this.backgroundColor;
        // A null field is written as the text null, because StringBuilder appends a null string
        // that way.
        return new StringBuilder().append("TokenMessageInfo(disableMessage=").append(string).append(", consentInfoText=").append(string2).append(", consentMessage=").append(string3).append(", textColor=").append(string4).append(", pennyDropInfoText=").append(string5).append(", backgroundColor=").append(string6).append(")").toString();
    }
}
