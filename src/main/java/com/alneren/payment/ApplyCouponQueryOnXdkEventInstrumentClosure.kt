/*
 * Maps a ResponseReader to a Price2 via Price2.map, exposed as a one-argument function object.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Lambda(1) records the arity, while Function1 fixes the reader input and the Price2 output types.
 */
internal object ApplyCouponQueryOnXdkEventInstrumentClosure :
    Lambda<ApplyCouponQuery.Price2>(1),
    Function1<ResponseReader, ApplyCouponQuery.Price2> {

    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Price2 {
        return ApplyCouponQuery.Price2.map(reader)
    }
}
