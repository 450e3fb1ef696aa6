/*
 * Volley error listener that ignores each error response it receives.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
