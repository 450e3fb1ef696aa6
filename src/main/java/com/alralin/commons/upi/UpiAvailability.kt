/*
 * Pairs a UPI option with its availability answer and the reason code.
 */
package com.alralin.commons.upi

import com.alralin.commons.AvailabilityCode
import java.io.Serializable

/** Whether [upi] can be offered; [shouldShow] only when it is available. */
data class UpiAvailability(
    val upi: UPI,
    val availability: Boolean,
    val code: AvailabilityCode
) : Serializable {
    /**
     * For example, (PHONEPE, false, APP_NOT_INSTALLED) gives false, and so does availability true
     * with any code but SUCCESS.
     */
    val shouldShow: Boolean
        get() = availability && code == AvailabilityCode.SUCCESS
}
