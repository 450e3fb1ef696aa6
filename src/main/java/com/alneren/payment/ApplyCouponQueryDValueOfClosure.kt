/*
 * Reads a Price from a ResponseReader by forwarding to Price.map, packaged as a singleton lambda.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * The arity of 1 passed to Lambda matches the single reader parameter of invoke.
 */
internal object ApplyCouponQueryDValueOfClosure :
    Lambda<ApplyCouponQuery.Price>(1),
    Function1<ResponseReader, ApplyCouponQuery.Price> {

    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Price {
        return ApplyCouponQuery.Price.map(reader)
    }
}
