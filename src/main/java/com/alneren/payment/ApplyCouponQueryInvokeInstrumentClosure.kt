/*
 * A singleton function object that produces a Currency1 from a ResponseReader through
 * Currency1.map.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryInvokeInstrumentClosure :
    Lambda<ApplyCouponQuery.Currency1>(1),
    Function1<ResponseReader, ApplyCouponQuery.Currency1> {

    /**
     * Pure forwarding, where whatever reader the caller supplies is handed on unchanged.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Currency1 {
        return ApplyCouponQuery.Currency1.map(reader)
    }
}
