/*
 * An immutable holder that OtpConfigMapper and OtpPageMapper build from two different server
 * configs; every value is fixed at construction and read through its getter.
 */
package shared;

/**
 * The OTP page of a bank's 3-D Secure flow as the OTP sheet needs it: the page's element ids the
 * OTP goes into, how long to wait for the SMS and how often a resend is allowed.
 */
public final class OtpPageConfig {
    /**
     * The page's OTP input, taken from the server's otpInput or otpInputField.
     */
    private final String fieldId;
    private final String callbackId;
    private final String resendCallbackId;
    /**
     * The server's timer, or 0 when the net banking config had none.
     */
    private final long otpWaitTime;
    /**
     * 0 when the net banking config gave no limit.
     */
    private final long resendLimit;
    /**
     * Holds the server's showResendButton flag under this name.
     */
    private final boolean resendOnTimeout;

    public OtpPageConfig(String fieldId, String callbackId, String resendCallbackId, long otpWaitTime, long resendLimit, boolean resendOnTimeout) {
        this.fieldId = fieldId;
        this.callbackId = callbackId;
        this.resendCallbackId = resendCallbackId;
        this.otpWaitTime = otpWaitTime;
        this.resendLimit = resendLimit;
        this.resendOnTimeout = resendOnTimeout;
    }

    public String getFieldId() {
        return fieldId;
    }

    /** The page's submit button. */
    public String getCallbackId() {
        return callbackId;
    }

    /** The page's resend link. */
    public String getResendCallbackId() {
        return resendCallbackId;
    }

    public long getOtpWaitTime() {
        return otpWaitTime;
    }

    public long getResendLimit() {
        return resendLimit;
    }

    public boolean getResendOnTimeout() {
        return resendOnTimeout;
    }
}
