package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds AdditionalDetailsItem from a nested reader through
 * AdditionalDetailsItem.fromReader.
 */
internal object ApplyCouponQueryOnXdkEventInstrumentClosure :
    Lambda<ApplyCouponQuery.AdditionalDetailsItem>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.AdditionalDetailsItem> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.AdditionalDetailsItem {
        return ApplyCouponQuery.AdditionalDetailsItem.fromReader(reader)
    }
}
