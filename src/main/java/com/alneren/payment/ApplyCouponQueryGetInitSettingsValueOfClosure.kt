/*
 * Maps a ResponseReader to a Currency3 by calling Currency3.map, packaged as a singleton
 * one-argument function.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryGetInitSettingsValueOfClosure :
    Lambda<ApplyCouponQuery.Currency3>(1),
    Function1<ResponseReader, ApplyCouponQuery.Currency3> {

    /**
     * No other state is read or written, and the reader is passed on exactly as given.
     */
    override fun invoke(reader: ResponseReader): ApplyCouponQuery.Currency3 {
        return ApplyCouponQuery.Currency3.map(reader)
    }
}
