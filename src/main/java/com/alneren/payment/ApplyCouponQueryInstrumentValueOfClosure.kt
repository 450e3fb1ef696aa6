/*
 * Reads one DiscountDetail entry of a list, taking a ListItemReader rather than the plain
 * ResponseReader used by the other mappers.
 */
package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object ApplyCouponQueryInstrumentValueOfClosure :
    Lambda<ApplyCouponQuery.DiscountDetail>(1),
    Function1<ResponseReader.ListItemReader, ApplyCouponQuery.DiscountDetail> {

    /**
     * Each list element is an object, so readObject supplies a nested ResponseReader for that
     * element, which DiscountDetail.map then consumes to build the result.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ApplyCouponQuery.DiscountDetail {
        return reader.readObject { itemReader: ResponseReader ->
            ApplyCouponQuery.DiscountDetail.map(itemReader)
        }
    }
}
