package com.alralin.commons.upi

/** How a UPI payment is made: through Google Pay, PhonePe, any UPI app by intent, or not at all. */
enum class UPI { GPAY, PHONEPE, UPI_INTENT, UPI_ERROR }
