/*
 * Reads an InitialDiscount from a ResponseReader by delegating to InitialDiscount.map inside a
 * singleton lambda.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryEValuesClosure3 :
    Lambda<ApplyCouponQuery.InitialDiscount>(1),
    Function1<ResponseReader, ApplyCouponQuery.InitialDiscount> {

    /**
     * Any failure raised while mapping propagates to the caller unchanged.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.InitialDiscount {
        return ApplyCouponQuery.InitialDiscount.map(reader)
    }
}
