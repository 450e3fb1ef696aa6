package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.getEnterAnim
import o.isEnabled
import o.onPreAttached

/**
 * Lambda arity 2 matches invoke's two parameters, the list and its item writer.
 */
@Suppress("NAME_SHADOWING")
internal object ApplyCouponQueryInstrumentClosure :
    Lambda<getEnterAnim>(2),
    onPreAttached<List<ApplyCouponQuery.DiscountDetail>?, isEnabled.values, getEnterAnim> {

    // Writes each list item through its own marshaller; a null list writes nothing.
    override fun invoke(
        list: List<ApplyCouponQuery.DiscountDetail>?,
        listItemWriter: isEnabled.values
    ): getEnterAnim {
        // Items are written in list order, one marshaller each; an empty list writes no items.
        list?.forEach { it.marshaller().let { listItemWriter.InstrumentAction(it) } }
        // The same constant result comes back whether or not anything was written.
        return getEnterAnim.InstrumentAction
    }
}
