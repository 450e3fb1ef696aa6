/*
 * An immutable pair of an OTP's text and its SIM slot, published by OtpEvents inside a
 * SmsAutofillOtpEvent, which exposes only the text.
 */
package shared;

/**
 * A one-time password read from an incoming SMS, with the number of the SIM slot it came from
 * (SMSReceiver passes 0).
 */
public final class OtpCode {
    private final String text;
    private final int slot;

    public OtpCode(String text, int slot) {
        this.text = text;
        this.slot = slot;
    }

    public String getText() {
        return text;
    }

    public int getSlot() {
        return slot;
    }
}
