package com.alneren.payment

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Turns a whole response into ApplyCouponQuery.Data; parsing is left to Data.fromReader.
 */
class ApplyCouponQueryDataMapper : removeCancellable<ApplyCouponQuery.Data> {
    override fun map(responseReader: handleOnBackPressed): ApplyCouponQuery.Data {
        return ApplyCouponQuery.Data.fromReader(responseReader)
    }
}
