/*
 * Maps a ResponseReader to a Currency through Currency.map, wrapped as a one-argument singleton
 * function.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryValuesInstrumentActionClosure :
    Lambda<ApplyCouponQuery.Currency>(1),
    Function1<ResponseReader, ApplyCouponQuery.Currency> {

    /**
     * This is distinct from Currency1, Currency2 and Currency3, which each have their own mapper
     * objects.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Currency {
        return ApplyCouponQuery.Currency.map(reader)
    }
}
