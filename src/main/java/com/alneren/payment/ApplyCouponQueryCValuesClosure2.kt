/*
 * Exposes ErrorDetails.map as a one-argument function object that maps a ResponseReader to an
 * ErrorDetails value.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryCValuesClosure2 :
    Lambda<ApplyCouponQuery.ErrorDetails>(1),
    Function1<ResponseReader, ApplyCouponQuery.ErrorDetails> {

    /**
     * Keeps no state, so the single shared instance serves every call.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.ErrorDetails {
        return ApplyCouponQuery.ErrorDetails.map(reader)
    }
}
