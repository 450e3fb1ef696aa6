package com.alralin.commons.pay_instrument

/** An entry of a [PaymentSection]. */
interface Element

/**
 * A payment instrument as a section lists it: the line to show, the instrument's own name when the
 * line shows something else (a UPI id), the app it pays through, and its icon.
 */
abstract class PaymentInstrument(
    val displayName: String,
    val instrumentName: String?,
    val viaApp: String?,
    open val iconUrl: String?
) : Element
