/* Stand-in for the wallet apps and their SDKs (Paytm, PhonePe, Amazon Pay are not here): a charge through one
 * of them never moves money: it answers UNPAID; linking an account through the app answers "not linked". */
package standin.wallet;

public final class WalletAppStandIn {
    private static final String status = "UNPAID";
    private static final boolean linked = false;

    private WalletAppStandIn() {
    }

    /** The wallet app's answer to a charge of [amount] for [orderNumber]: SUCCESS or UNPAID. */
    public static String charge(String wallet, String orderNumber, double amount) {
        return status;
    }

    /** The wallet app's answer to a request to link the user's account. */
    public static boolean link(String wallet) {
        return linked;
    }
}
