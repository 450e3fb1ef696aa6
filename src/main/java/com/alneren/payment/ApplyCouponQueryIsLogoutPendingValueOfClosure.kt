/*
 * Converts a ResponseReader into a Currency2 by delegating to Currency2.map, as a stateless
 * singleton lambda.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryIsLogoutPendingValueOfClosure :
    Lambda<ApplyCouponQuery.Currency2>(1),
    Function1<ResponseReader, ApplyCouponQuery.Currency2> {

    /**
     * The return value and any exceptions both come directly from Currency2.map.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Currency2 {
        return ApplyCouponQuery.Currency2.map(reader)
    }
}
