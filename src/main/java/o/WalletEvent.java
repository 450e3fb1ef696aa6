/*
 * Defines the events a wallet flow can produce, as nested subclasses of one abstract base.
 * Initial, Refreshed and Dismissed are field-less singletons. The other events carry wallet
 * details, a payment result or loading-sheet settings, and they compare by those values. Callers
 * tell events apart by their type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.wallets.WalletDetails;

public abstract class WalletEvent {

    public static final class Initial extends WalletEvent {
        /**
         * The constructor is private, so INSTANCE is the only Initial; with no equals override,
         * comparison is by identity, which is enough for a single instance.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super((byte) 0);
        }
    }

    public static final class Refreshed extends WalletEvent {
        /**
         * Refreshed, like Dismissed below, has the same singleton shape as Initial and is compared
         * by identity.
         */
        public static final Refreshed INSTANCE = new Refreshed();

        private Refreshed() {
            super((byte) 0);
        }
    }

    public static final class Dismissed extends WalletEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super((byte) 0);
        }
    }

    /**
     * Event carrying wallet details; two instances are equal when their details are equal.
     */
    public static final class JitActivated extends WalletEvent {
        private final WalletDetails walletDetails;

        public JitActivated(WalletDetails walletDetails) {
            super((byte) 0);
            // Details are required, so hashCode can call walletDetails.hashCode() without a guard.
            Intrinsics.checkNotNull(walletDetails, "walletDetails");
            this.walletDetails = walletDetails;
        }

        public final WalletDetails getWalletDetails() {
            return this.walletDetails;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // The class is final, so only another JitActivated can match here.
                return (obj instanceof JitActivated) && Intrinsics.areEqual(this.walletDetails, ((JitActivated) obj).walletDetails);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.walletDetails.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("JitActivated(walletDetails=");
            sb.append(this.walletDetails);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same shape as JitActivated but a distinct type: an OtpVerified and a JitActivated holding
     * equal details still compare unequal.
     */
    public static final class OtpVerified extends WalletEvent {
        private final WalletDetails walletDetails;

        public OtpVerified(WalletDetails walletDetails) {
            super((byte) 0);
            Intrinsics.checkNotNull(walletDetails, "walletDetails");
            this.walletDetails = walletDetails;
        }

        public final WalletDetails getWalletDetails() {
            return this.walletDetails;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OtpVerified) && Intrinsics.areEqual(this.walletDetails, ((OtpVerified) obj).walletDetails);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.walletDetails.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OtpVerified(walletDetails=");
            sb.append(this.walletDetails);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Event carrying a non-null payment result, compared and hashed by that result alone.
     */
    public static final class UserAcknowledged extends WalletEvent {
        private final PaymentResult paymentResult;

        public UserAcknowledged(PaymentResult paymentResult) {
            super((byte) 0);
            Intrinsics.checkNotNull(paymentResult, "paymentResult");
            this.paymentResult = paymentResult;
        }

        public final PaymentResult getPaymentResult() {
            return this.paymentResult;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UserAcknowledged) && Intrinsics.areEqual(this.paymentResult, ((UserAcknowledged) obj).paymentResult);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.paymentResult.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserAcknowledged(paymentResult=");
            sb.append(this.paymentResult);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Event carrying a required payment result and optional wallet details.
     */
    public static final class WalletCreated extends WalletEvent {
        private final PaymentResult paymentResult;
        private final WalletDetails walletDetails;

        public WalletCreated(PaymentResult paymentResult, WalletDetails walletDetails) {
            super((byte) 0);
            Intrinsics.checkNotNull(paymentResult, "paymentResult");
            this.paymentResult = paymentResult;
            // Unlike the payment result, walletDetails is not checked and may be null.
            this.walletDetails = walletDetails;
        }

        public final PaymentResult getPaymentResult() {
            return this.paymentResult;
        }

        public final WalletDetails getWalletDetails() {
            return this.walletDetails;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof WalletCreated) {
                WalletCreated walletCreated = (WalletCreated) obj;
                if (!Intrinsics.areEqual(this.paymentResult, walletCreated.paymentResult)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.walletDetails, walletCreated.walletDetails)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The payment hash is multiplied by 31 and the details' hash is added, with null
            // details counting as 0; without details, the hash is 31 times the result's hash.
            int hashCode = this.paymentResult.hashCode() * 31;
            WalletDetails walletDetails = this.walletDetails;
            return hashCode + (walletDetails == null ? 0 : walletDetails.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("WalletCreated(paymentResult=");
            sb.append(this.paymentResult);
            sb.append(", walletDetails=");
            sb.append(this.walletDetails);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Event holding a show flag for the loading bottom sheet, with an optional title text and an
     * optional message text.
     */
    public static final class ToggleLoadingBottomSheet extends WalletEvent {
        private final String loadingMessage;
        private final String loadingTitle;
        private final boolean shouldShow;

        /**
         * The arguments come in the order flag, message, title, unlike the getters' order of title
         * then message; mixing them up swaps the two texts.
         */
        public ToggleLoadingBottomSheet(boolean z, String str, String str2) {
            super((byte) 0);
            this.shouldShow = z;
            this.loadingMessage = str;
            this.loadingTitle = str2;
        }

        // Bits of the mask mark the optional texts that fall back to null.
        public ToggleLoadingBottomSheet(boolean z, String str, String str2, int i) {
            // Bit 2 nulls the message and bit 4 the title; bit 1 is ignored because the flag has
            // no fallback. For example, mask 6 yields a sheet with only the flag set.
            this(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
        }

        public final boolean getShouldShow() {
            return this.shouldShow;
        }

        public final String getLoadingTitle() {
            return this.loadingTitle;
        }

        public final String getLoadingMessage() {
            return this.loadingMessage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToggleLoadingBottomSheet) {
                    ToggleLoadingBottomSheet toggleLoadingBottomSheet = (ToggleLoadingBottomSheet) obj;
                    // Equality needs the same flag and null-safe equal message and title.
                    if (this.shouldShow == toggleLoadingBottomSheet.shouldShow) {
                        if (Intrinsics.areEqual(this.loadingMessage, toggleLoadingBottomSheet.loadingMessage)) {
                            if (Intrinsics.areEqual(this.loadingTitle, toggleLoadingBottomSheet.loadingTitle)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // True maps to 1 and false to 0, then message and title fold in with multiplier 31;
            // true with both texts null hashes to 961, and false with both null hashes to 0.
            int i = this.shouldShow ? 1 : 0;
            int i3 = i * 31;
            String str = this.loadingMessage;
            int i4 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.loadingTitle;
            return i4 + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ToggleLoadingBottomSheet(shouldShow=");
            sb.append(this.shouldShow);
            sb.append(", loadingMessage=");
            sb.append((Object) this.loadingMessage);
            sb.append(", loadingTitle=");
            sb.append((Object) this.loadingTitle);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Private, so outside code cannot call this no-argument form.
     */
    private WalletEvent() {
    }

    /**
     * Public entry used by every nested subclass; the byte value is discarded, so any value works.
     */
    public WalletEvent(byte b) {
        this();
    }
}
