/* Stand-in for Google Pay (the app is not here): it takes the payment request of the app's Google Pay order (opened by
 * the o.PaymentLauncherProvider stand-in) and answers with a result as Google Pay does: the request it paid and the
 * status. It never moves money: it answers FAILURE (unpaid). */
package standin.gpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GooglePayStandIn extends Activity {
    private static final String status = "FAILURE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("request", getIntent().getStringExtra("request"));
        result.putExtra("Status", status);
        setResult(RESULT_OK, result);
        finish();
    }
}
