package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * The result type is nullable, so callers must allow a missing Currency object.
 */
internal object ApplyCouponQueryValuesInstrumentActionClosure :
    Lambda<ApplyCouponQuery.Currency?>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.Currency?> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.Currency? {
        return ApplyCouponQuery.Currency.fromReader(reader)
    }
}
