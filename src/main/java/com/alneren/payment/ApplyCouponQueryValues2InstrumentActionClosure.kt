/*
 * A singleton function object that reads a Price1 from a ResponseReader by forwarding to
 * Price1.map.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryValues2InstrumentActionClosure :
    Lambda<ApplyCouponQuery.Price1>(1),
    Function1<ResponseReader, ApplyCouponQuery.Price1> {

    /**
     * Nothing is stored between calls, and each invocation depends only on the reader passed in.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Price1 {
        return ApplyCouponQuery.Price1.map(reader)
    }
}
