/*
 * Calls WalletManager.INSTANCE.autoDebit twice on a plain Robolectric activity, reads the
 * activities it starts for result, and collects whatever the callback receives.
 */
package o;

import static com.alralin.PaymentTestSupport.REQUEST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alralin.commons.Response;
import com.alralin.commons.wallets.Wallet;
import com.alralin.wallets.models.WalletFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** WalletManager's auto-debit rule: only a balance that covers the order is debited on the server, and never Amazon Pay's. */
@RunWith(RobolectricTestRunner.class)
public class WalletManagerTest {

    @Test
    public void autoDebitThatIsNotAllowedChargesOnTheWalletScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Response<?>> events = new ArrayList<>();

        // A balance of 50.0 is short of the order, so no server debit starts: the wallet screen
        // opens for result with request code 7 and the CHARGE flow.
        WalletManager.INSTANCE.autoDebit(Wallet.PHONEPE, host, 7, REQUEST, "sum", null, 50.0, events::add); // the order is 100
        // getNextStartedActivityForResult consumes the recorded start, so the next read gets the
        // second screen, not this one again.
        ShadowActivity.IntentForResult phonePe = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, phonePe.requestCode);
        assertEquals(WalletFlow.CHARGE, phonePe.intent.getSerializableExtra("flow"));

        // A balance of 500.0 would cover the order, yet Wallet.AMAZONPAY still opens its screen,
        // here with request code 8 and the wallet type in the extras.
        WalletManager.INSTANCE.autoDebit(Wallet.AMAZONPAY, host, 8, REQUEST, "sum", null, 500.0, events::add);
        ShadowActivity.IntentForResult amazonPay = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(8, amazonPay.requestCode);
        assertEquals(Wallet.AMAZONPAY, amazonPay.intent.getSerializableExtra("wallet_type"));

        assertTrue(events.isEmpty()); // no server debit was started
    }
}
