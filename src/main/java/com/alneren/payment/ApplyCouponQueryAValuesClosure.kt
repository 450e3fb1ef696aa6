/*
 * Turns a ResponseReader into an ApplyCoupon by exposing ApplyCoupon.map as a singleton function
 * object.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryAValuesClosure :
    Lambda<ApplyCouponQuery.ApplyCoupon>(1),
    Function1<ResponseReader, ApplyCouponQuery.ApplyCoupon> {

    /**
     * The result and any exception come straight from ApplyCoupon.map.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.ApplyCoupon {
        return ApplyCouponQuery.ApplyCoupon.map(reader)
    }
}
