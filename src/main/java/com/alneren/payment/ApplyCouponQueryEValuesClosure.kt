/*
 * A singleton function object that converts a ResponseReader into an ActualAmount through
 * ActualAmount.map.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryEValuesClosure :
    Lambda<ApplyCouponQuery.ActualAmount>(1),
    Function1<ResponseReader, ApplyCouponQuery.ActualAmount> {

    /**
     * Returns exactly what ActualAmount.map yields, and nothing is cached or checked here.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.ActualAmount {
        return ApplyCouponQuery.ActualAmount.map(reader)
    }
}
