/*
 * Wraps an OtpCode; subscribers read only its text, and the SIM slot stays inside.
 */
package shared;

/**
 * Event bus message that carries an OTP to the screen showing the OTP field.
 */
public final class SmsAutofillOtpEvent {
    private final OtpCode code;

    public SmsAutofillOtpEvent(OtpCode code) {
        this.code = code;
    }

    public String text() {
        return code.getText();
    }
}
