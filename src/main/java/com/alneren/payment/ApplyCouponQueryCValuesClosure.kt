package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds DiscountDetails from a nested reader, with a non-null result
 * type.
 */
internal object ApplyCouponQueryCValuesClosure :
    Lambda<ApplyCouponQuery.DiscountDetails>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.DiscountDetails> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.DiscountDetails {
        return ApplyCouponQuery.DiscountDetails.fromReader(reader)
    }
}
