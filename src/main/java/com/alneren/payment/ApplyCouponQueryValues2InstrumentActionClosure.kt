package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds SecondaryDetailsItem from a nested reader through
 * SecondaryDetailsItem.fromReader.
 */
internal object ApplyCouponQueryValues2InstrumentActionClosure :
    Lambda<ApplyCouponQuery.SecondaryDetailsItem>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.SecondaryDetailsItem> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.SecondaryDetailsItem {
        return ApplyCouponQuery.SecondaryDetailsItem.fromReader(reader)
    }
}
