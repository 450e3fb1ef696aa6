package o;

import android.app.Activity;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;

/** A wallet charge that runs in another screen (MobikwikPaymentFlow): started, then disposed with its host. */
public interface WalletFlow {
    void start(Activity activity, ResponseListener<PaymentResult> listener);

    void dispose();
}
