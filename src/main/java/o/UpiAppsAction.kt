/*
 * Defers a UPI app query: each invocation runs the UPI setup step, then fetches the apps using the
 * stored context.
 */
package o

import android.content.Context
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse

class UpiAppsAction(
    private val context: Context,
    private val responseListener: ResponseListener<UpiAppsResponse>
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureUpiStarted()
        UpiService.fetchUpiApps(context, responseListener)
    }
}
