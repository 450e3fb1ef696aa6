package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds SecondaryDetailsValue from a nested reader through
 * SecondaryDetailsValue.fromReader.
 */
internal object ApplyCouponQueryIsLogoutPendingValueOfClosure :
    Lambda<ApplyCouponQuery.SecondaryDetailsValue>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.SecondaryDetailsValue> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.SecondaryDetailsValue {
        return ApplyCouponQuery.SecondaryDetailsValue.fromReader(reader)
    }
}
