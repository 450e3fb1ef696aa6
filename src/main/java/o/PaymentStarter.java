/*
 * Contract for a charge that opens a screen: startPayment reports through the listener, and
 * dispose releases pending work once the host is gone.
 */
package o;

import android.app.Activity;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;

/** A wallet charge that runs in another screen (AlraLinPayment): started, then disposed with its host. */
public interface PaymentStarter {
    void startPayment(Activity activity, ResponseListener<PaymentResult> listener);

    void dispose();
}
