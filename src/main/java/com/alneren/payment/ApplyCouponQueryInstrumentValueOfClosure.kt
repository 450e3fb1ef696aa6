package com.alneren.payment

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import kotlin.Function1 as unregisterForContextMenu

/**
 * Reads one DiscountDetail list element; the result is nullable because the list reader can yield
 * no item.
 */
internal object ApplyCouponQueryInstrumentValueOfClosure :
    Lambda<ApplyCouponQuery.DiscountDetail>(1),
    unregisterForContextMenu<handleOnBackPressed.ListItemReader, ApplyCouponQuery.DiscountDetail> {

    override fun invoke(reader: handleOnBackPressed.ListItemReader): ApplyCouponQuery.DiscountDetail {
        // Each element gets its own nested reader, handed to DiscountDetail.fromReader.
        return reader.readObject { itemReader: handleOnBackPressed ->
            ApplyCouponQuery.DiscountDetail.map(itemReader)
        }
    }
}
