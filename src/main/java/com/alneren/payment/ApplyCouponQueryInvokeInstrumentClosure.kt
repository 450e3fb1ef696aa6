package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds InitialDiscountValue from a nested reader through
 * InitialDiscountValue.fromReader.
 */
internal object ApplyCouponQueryInvokeInstrumentClosure :
    Lambda<ApplyCouponQuery.InitialDiscountValue>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.InitialDiscountValue> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.InitialDiscountValue {
        return ApplyCouponQuery.InitialDiscountValue.fromReader(reader)
    }
}
