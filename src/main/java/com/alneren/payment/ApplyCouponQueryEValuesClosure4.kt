package com.alneren.payment

import kotlin.jvm.internal.Lambda
import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Arity 1 matches invoke; builds AdditionalDetails from a nested reader, with a non-null result
 * type.
 */
internal object ApplyCouponQueryEValuesClosure4 :
    Lambda<ApplyCouponQuery.AdditionalDetails>(1),
    unregisterForContextMenu<handleOnBackPressed, ApplyCouponQuery.AdditionalDetails> {

    override fun invoke(reader: handleOnBackPressed): ApplyCouponQuery.AdditionalDetails {
        return ApplyCouponQuery.AdditionalDetails.fromReader(reader)
    }
}
