/*
 * Adapts a Boolean availability result into an UpiAvailability for UPI intent and forwards it to
 * the wrapped listener. A true result maps to available with SUCCESS, while false and an Error
 * both map to unavailable with APP_NOT_INSTALLED, so the wrapped listener only ever receives
 * Complete events from here.
 */
package o

import com.alralin.commons.AvailabilityCode
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability

class UpiAvailabilityListener(private val listener: ResponseListener<UpiAvailability>) :
        ResponseListener<Boolean> {

    override fun onEvent(response: Response<Boolean>) {
        // Complete is matched with a star projection, so its data is cast back to Boolean; a
        // non-Boolean payload would throw ClassCastException.
        when (response) {
            is Response.Complete<*> ->
                if (response.data as Boolean)
                    listener.onEvent(
                            Response.Complete(
                                    UpiAvailability(
                                            UPI.UPI_INTENT, true,
                                            AvailabilityCode.SUCCESS
                                    )
                            )
                    )
                else
                    listener.onEvent(
                            Response.Complete(
                                    UpiAvailability(
                                            UPI.UPI_INTENT, false,
                                            AvailabilityCode.APP_NOT_INSTALLED
                                    )
                            )
                    )
            is Response.Error ->
                listener.onEvent(
                        Response.Complete(
                                UpiAvailability(
                                        UPI.UPI_INTENT, false,
                                        AvailabilityCode.APP_NOT_INSTALLED
                                )
                        )
                )
            // Loading is dropped, so the wrapped listener gets one final Complete per result and
            // no progress events.
            Response.Loading -> {
                // ignore
            }
        }
    }
}
