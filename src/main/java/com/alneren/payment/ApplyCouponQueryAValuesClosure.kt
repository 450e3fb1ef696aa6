package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; maps a nested reader to a CouponApply through CouponApply.fromReader.
 */
internal object ApplyCouponQueryAValuesClosure :
    Lambda<ApplyCouponQuery.CouponApply>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.CouponApply> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.CouponApply {
        return ApplyCouponQuery.CouponApply.fromReader(reader)
    }
}
