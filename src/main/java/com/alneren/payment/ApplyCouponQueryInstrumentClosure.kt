package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

/**
 * Lambda arity 2 matches invoke's two parameters, the list and its item writer.
 */
@Suppress("NAME_SHADOWING")
internal object ApplyCouponQueryInstrumentClosure :
    Lambda<Unit>(2),
    Function2<List<ApplyCouponQuery.DiscountDetail>?, ResponseWriter.ListItemWriter, Unit> {

    // Writes each list item through its own marshaller; a null list writes nothing.
    override fun invoke(
        list: List<ApplyCouponQuery.DiscountDetail>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ): Unit {
        // Items are written in list order, one marshaller each; an empty list writes no items.
        list?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
        // The same constant result comes back whether or not anything was written.
        return Unit
    }
}
