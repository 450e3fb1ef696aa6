package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * The result type is nullable, so callers must allow a missing CurrencyDetails object.
 */
internal object ApplyCouponQueryEValuesClosure :
    Lambda<ApplyCouponQuery.CurrencyDetails?>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.CurrencyDetails?> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.CurrencyDetails? {
        return ApplyCouponQuery.CurrencyDetails.fromReader(reader)
    }
}
