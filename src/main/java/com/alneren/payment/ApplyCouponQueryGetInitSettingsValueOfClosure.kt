package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds AdditionalDetailsValue from a nested reader through
 * AdditionalDetailsValue.fromReader.
 */
internal object ApplyCouponQueryGetInitSettingsValueOfClosure :
    Lambda<ApplyCouponQuery.AdditionalDetailsValue>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.AdditionalDetailsValue> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.AdditionalDetailsValue {
        return ApplyCouponQuery.AdditionalDetailsValue.fromReader(reader)
    }
}
