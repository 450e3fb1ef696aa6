/*
 * A singleton function object that reads a DiscountDetails value from a ResponseReader, for
 * callers that expect a one-argument lambda.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryCValuesClosure :
    Lambda<ApplyCouponQuery.DiscountDetails>(1),
    Function1<ResponseReader, ApplyCouponQuery.DiscountDetails> {

    /**
     * Pure delegation to DiscountDetails.map, with no state kept between calls.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.DiscountDetails {
        return ApplyCouponQuery.DiscountDetails.map(reader)
    }
}
