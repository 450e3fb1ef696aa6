package easypay.manager;

/**
 * Stand-in for the Paytm EasyPay (Paytm Assist) SDK's constants (the SDK is not served): the dev-mode switch only,
 * off unless a caller sets it.
 */
public final class Constants {
    public static boolean DEV_MODE = false;

    private Constants() {
    }
}
