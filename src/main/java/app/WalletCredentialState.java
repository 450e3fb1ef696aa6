/*
 * Closed set of wallet credential states made of two nested final value types. CredentialInput
 * carries a base64Request, a checksum and whether the credential may be edited. VerifyCredential
 * carries the same request and checksum plus a mobile number and a validate token. Both are
 * immutable, reject null strings in their constructors, and compare, hash and print by every
 * field, so two states built from the same values are interchangeable as map keys or in
 * comparisons.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public abstract class WalletCredentialState {
    public static final class CredentialInput extends WalletCredentialState {
        private final String base64Request;
        private final String checksum;
        private final boolean credentialEditable;

        public final String getBase64Request() {
            return this.base64Request;
        }

        public final String getChecksum() {
            return this.checksum;
        }

        public final boolean isCredentialEditable() {
            return this.credentialEditable;
        }

        public CredentialInput(String base64Request, String checksum, boolean credentialEditable) {

            // Null strings fail here, so hashCode can call hashCode on both strings without
            // checks.
            Intrinsics.checkNotNullParameter(base64Request, "base64Request");
            Intrinsics.checkNotNullParameter(checksum, "checksum");


            this.base64Request = base64Request;
            this.checksum = checksum;
            this.credentialEditable = credentialEditable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CredentialInput)) return false;

            CredentialInput rhs = (CredentialInput) other;
            if (!Intrinsics.areEqual(this.base64Request,
                            rhs.base64Request)) return false;

            if (!Intrinsics.areEqual(this.checksum,
                            rhs.checksum)) return false;

            // The boolean compares by value; the strings go through Intrinsics.areEqual, which
            // uses equals.
            if (this.credentialEditable != rhs.credentialEditable) return false;


            return true;
        }

        @Override
        public int hashCode() {
            // Folds fields in declaration order with multiplier 31, editable adding 1 or 0:
            // request hash r and checksum hash c give (r*31+c)*31+1 when editable.
            int result = base64Request.hashCode();
            result = result * 31 + checksum.hashCode();
            result = result * 31 + (credentialEditable ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CredentialInput(base64Request=" + this.base64Request + ", checksum=" + this.checksum + ", credentialEditable=" + this.credentialEditable + ')';
        }
    }

    /**
     * Only the mobile number and validate token have getters; the request and checksum still take
     * part in equality, hashing and toString.
     */
    public static final class VerifyCredential extends WalletCredentialState {
        private final String base64Request;
        private final String checksum;
        private final String mobileNumber;
        private final String validateToken;

        public final String getMobileNumber() {
            return this.mobileNumber;
        }

        public final String getValidateToken() {
            return this.validateToken;
        }

        public VerifyCredential(String base64Request, String checksum, String mobileNumber, String validateToken) {

            // All four strings are required non-null, which the unchecked hashCode relies on.
            Intrinsics.checkNotNullParameter(base64Request, "base64Request");
            Intrinsics.checkNotNullParameter(checksum, "checksum");
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            Intrinsics.checkNotNullParameter(validateToken, "validateToken");


            this.base64Request = base64Request;
            this.checksum = checksum;
            this.mobileNumber = mobileNumber;
            this.validateToken = validateToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VerifyCredential)) return false;

            VerifyCredential rhs = (VerifyCredential) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.base64Request,
                            rhs.base64Request)) return false;

            if (!Intrinsics.areEqual(this.checksum,
                            rhs.checksum)) return false;

            if (!Intrinsics.areEqual(this.mobileNumber,
                            rhs.mobileNumber)) return false;

            if (!Intrinsics.areEqual(this.validateToken,
                            rhs.validateToken)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Folds all four field hashes with multiplier 31 in declaration order, so states equal
            // under equals hash alike.
            int result = base64Request.hashCode();
            result = result * 31 + checksum.hashCode();
            result = result * 31 + mobileNumber.hashCode();
            result = result * 31 + validateToken.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order, matching the fields that equals compares.
            return "VerifyCredential(base64Request=" + this.base64Request + ", checksum=" + this.checksum + ", mobileNumber=" + this.mobileNumber + ", validateToken=" + this.validateToken + ')';
        }
    }

    /**
     * Private, so only the nested classes in this type can extend it.
     */
    private WalletCredentialState() {
    }
}
