/*
 * Immutable value holder for twelve nullable settings: issuer, several regex strings, the
 * otpInput, submitButton and resendLink strings, a timer and resend options. Values are stored as
 * given, with no parsing, regex compilation or null checks. Only six fields have getters. Issuer,
 * urlRegex, senderRegex, messageBodyRegex, otpRegex and disableURLScan are read in this class only
 * by equals, hashCode and toString, and each of those three covers all twelve fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageOtpConfiguration {
    private final String issuer;
    private final String urlRegex;
    private final String otpInput;
    private final String submitButton;
    private final String resendLink;
    private final String senderRegex;
    private final String messageBodyRegex;
    private final String otpRegex;
    /**
     * Boxed types keep "not set" (null) distinct from false or zero.
     */
    private final Boolean showResendButton;
    private final Integer timer;
    private final Boolean disableURLScan;
    private final Integer resendLimit;

    /**
     * Any argument may be null, and none is checked.
     */
    public WebPageOtpConfiguration(String issuer, String urlRegex, String otpInput, String submitButton, String resendLink, String senderRegex, String messageBodyRegex, String otpRegex, Boolean showResendButton, Integer timer, Boolean disableURLScan, Integer resendLimit) {
        this.issuer = issuer;
        this.urlRegex = urlRegex;
        this.otpInput = otpInput;
        this.submitButton = submitButton;
        this.resendLink = resendLink;
        this.senderRegex = senderRegex;
        this.messageBodyRegex = messageBodyRegex;
        this.otpRegex = otpRegex;
        this.showResendButton = showResendButton;
        this.timer = timer;
        this.disableURLScan = disableURLScan;
        this.resendLimit = resendLimit;
    }

    public final String getOtpInput() {
        return this.otpInput;
    }

    public final String getSubmitButton() {
        return this.submitButton;
    }

    public final String getResendLink() {
        return this.resendLink;
    }

    /**
     * Returns null when unset, and unboxing that null directly throws NullPointerException. The
     * same holds for getTimer and getResendLimit.
     */
    public final Boolean getShowResendButton() {
        return this.showResendButton;
    }

    public final Integer getTimer() {
        return this.timer;
    }

    public final Integer getResendLimit() {
        return this.resendLimit;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order with the null-safe areEqual, so two nulls match
        // and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebPageOtpConfiguration)) {
            return false;
        }
        WebPageOtpConfiguration otherConfig = (WebPageOtpConfiguration) other;
        if (!Intrinsics.areEqual(this.issuer, otherConfig.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlRegex, otherConfig.urlRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpInput, otherConfig.otpInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitButton, otherConfig.submitButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resendLink, otherConfig.resendLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderRegex, otherConfig.senderRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageBodyRegex, otherConfig.messageBodyRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpRegex, otherConfig.otpRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showResendButton, otherConfig.showResendButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timer, otherConfig.timer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disableURLScan, otherConfig.disableURLScan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resendLimit, otherConfig.resendLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String issuer = this.issuer;
        // Folds the fields in declaration order as hash = (hash + fieldHash) * 31, where null
        // counts as 0 and the last field is added without a final multiply. For example, with only
        // timer = 30 set, hashCode10 = (0 + 30) * 31 = 930, hashCode11 = 930 * 31 = 28830, and the
        // result is 28830.
        int hashCode = (issuer == null ? 0 : issuer.hashCode()) * 31;
        String urlRegex = this.urlRegex;
        int hashCode2 = (hashCode + (urlRegex == null ? 0 : urlRegex.hashCode())) * 31;
        String otpInput = this.otpInput;
        int hashCode3 = (hashCode2 + (otpInput == null ? 0 : otpInput.hashCode())) * 31;
        String submitButton = this.submitButton;
        int hashCode4 = (hashCode3 + (submitButton == null ? 0 : submitButton.hashCode())) * 31;
        String resendLink = this.resendLink;
        int hashCode5 = (hashCode4 + (resendLink == null ? 0 : resendLink.hashCode())) * 31;
        String senderRegex = this.senderRegex;
        int hashCode6 = (hashCode5 + (senderRegex == null ? 0 : senderRegex.hashCode())) * 31;
        String messageBodyRegex = this.messageBodyRegex;
        int hashCode7 = (hashCode6 + (messageBodyRegex == null ? 0 : messageBodyRegex.hashCode())) * 31;
        String otpRegex = this.otpRegex;
        int hashCode8 = (hashCode7 + (otpRegex == null ? 0 : otpRegex.hashCode())) * 31;
        Boolean showResendButton = this.showResendButton;
        int hashCode9 = (hashCode8 + (showResendButton == null ? 0 : showResendButton.hashCode())) * 31;
        Integer timer = this.timer;
        int hashCode10 = (hashCode9 + (timer == null ? 0 : timer.hashCode())) * 31;
        Boolean disableURLScan = this.disableURLScan;
        // A Boolean contributes 1231 for true and 1237 for false. With only disableURLScan = true
        // set, hashCode11 = 1231 * 31 = 38161, and that is the result. Larger products overflow
        // and wrap silently, and equal objects still get equal hashes.
        int hashCode11 = (hashCode10 + (disableURLScan == null ? 0 : disableURLScan.hashCode())) * 31;
        Integer resendLimit = this.resendLimit;
        return hashCode11 + (resendLimit == null ? 0 : resendLimit.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with unset ones shown as "null".
        return "WebPageOtpConfiguration(issuer=" + this.issuer + ", urlRegex=" + this.urlRegex + ", otpInput=" + this.otpInput + ", submitButton=" + this.submitButton + ", resendLink=" + this.resendLink + ", senderRegex=" + this.senderRegex + ", messageBodyRegex=" + this.messageBodyRegex + ", otpRegex=" + this.otpRegex + ", showResendButton=" + this.showResendButton + ", timer=" + this.timer + ", disableURLScan=" + this.disableURLScan + ", resendLimit=" + this.resendLimit + ')';
    }
}
