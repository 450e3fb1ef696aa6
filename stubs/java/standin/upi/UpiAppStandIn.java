/* Stand-in for an installed UPI payment app (Google Pay, PhonePe, Paytm, ... are not here): it takes the
 * `upi://pay?...` intent a payment screen opens and answers as a UPI app does, with a "response" extra
 * "txnId=..&responseCode=..&Status=..&txnRef=..". It never moves money: it answers FAILURE (unpaid). */
package standin.upi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UpiAppStandIn extends Activity {
    private static final String status = "FAILURE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        String txnRef = link == null ? null : link.getQueryParameter("tr");
        String answer = status;
        String response = "txnId=STANDIN" + System.currentTimeMillis()
                + "&responseCode=" + ("SUCCESS".equals(answer) ? "00" : "ZD")
                + "&Status=" + answer
                + "&txnRef=" + (txnRef == null ? "" : txnRef);
        Intent result = new Intent();
        result.putExtra("response", response);
        result.putExtra("Status", answer);
        setResult(RESULT_OK, result);
        finish();
    }
}
