package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds InitialDiscountDetail from a nested reader, with a non-null
 * result type.
 */
internal object ApplyCouponQueryDValueOfClosure :
    Lambda<ApplyCouponQuery.InitialDiscountDetail>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.InitialDiscountDetail> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.InitialDiscountDetail {
        return ApplyCouponQuery.InitialDiscountDetail.fromReader(reader)
    }
}
