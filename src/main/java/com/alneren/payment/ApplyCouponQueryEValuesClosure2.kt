/*
 * Wraps CouponDiscount.map as a one-argument function from a ResponseReader to a CouponDiscount
 * value.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Declared as an object, so one stateless instance is reused wherever this reader lambda is
 * passed.
 */
internal object ApplyCouponQueryEValuesClosure2 :
    Lambda<ApplyCouponQuery.CouponDiscount>(1),
    Function1<ResponseReader, ApplyCouponQuery.CouponDiscount> {

    override fun invoke(reader: ResponseReader): ApplyCouponQuery.CouponDiscount {
        return ApplyCouponQuery.CouponDiscount.map(reader)
    }
}
