/*
 * Interface through which a PhonePe payment check delivers its PaymentResult to the listener
 * passed to observe.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener

/** The check of a PhonePe payment after the PhonePe app returns; its outcome goes to the listener. */
interface PhonePeOperation {
    fun observe(listener: ResponseListener<PaymentResult>)
}
