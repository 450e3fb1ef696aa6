/*
 * A function object that maps a ResponseReader to a TotalAmount, forwarding straight to
 * TotalAmount.map.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Implements Function1 so it can be passed anywhere a reader-to-value function is required.
 */
internal object ApplyCouponQueryEValuesClosure4 :
    Lambda<ApplyCouponQuery.TotalAmount>(1),
    Function1<ResponseReader, ApplyCouponQuery.TotalAmount> {

    override fun invoke(reader: ResponseReader): ApplyCouponQuery.TotalAmount {
        return ApplyCouponQuery.TotalAmount.map(reader)
    }
}
