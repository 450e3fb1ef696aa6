/* Stand-in for the wallet apps and their SDKs (Paytm, PhonePe, Amazon Pay are not here): a charge through one
 * of them never moves money: it answers UNPAID unless a test's own call to answerForTest sets another status;
 * linking an account through the app answers "not linked" unless a test's own call to linkForTest says otherwise. */
package standin.wallet;

public final class WalletAppStandIn {
    private static volatile String status = "UNPAID";
    private static volatile boolean linked = false;

    private WalletAppStandIn() {
    }

    /** For tests only: the status the next charges get (UNPAID is the default). */
    public static void answerForTest(String nextStatus) {
        status = nextStatus;
    }

    /** For tests only: whether the next link requests succeed (false is the default). */
    public static void linkForTest(boolean nextLinked) {
        linked = nextLinked;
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
