package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads one DiscountDetail list element; the result is nullable because the list reader can yield
 * no item.
 */
internal object ApplyCouponQueryInstrumentValueOfClosure :
    Lambda<ApplyCouponQuery.DiscountDetail?>(1),
    unregisterForContextMenu<handleOnBackPressed.values, ApplyCouponQuery.DiscountDetail?> {

    override fun invoke(reader: handleOnBackPressed.values): ApplyCouponQuery.DiscountDetail? {
        // Each element gets its own nested reader, handed to DiscountDetail.fromReader.
        return reader.`$values` { itemReader: handleOnBackPressed ->
            ApplyCouponQuery.DiscountDetail.fromReader(itemReader)
        }
    }
}
