package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * The result type is nullable, so callers must allow a missing SecondaryDetails object.
 */
internal object ApplyCouponQueryEValuesClosure2 :
    Lambda<ApplyCouponQuery.SecondaryDetails?>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.SecondaryDetails?> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.SecondaryDetails? {
        return ApplyCouponQuery.SecondaryDetails.fromReader(reader)
    }
}
