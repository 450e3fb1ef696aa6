/*
 * Implements ResponseFieldMapper for the query's Data type, forwarding each map call to Data.map
 * with the same reader.
 */
package com.alneren.payment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ApplyCouponQueryDataMapper : ResponseFieldMapper<ApplyCouponQuery.Data> {
    override fun map(responseReader: ResponseReader): ApplyCouponQuery.Data {
        return ApplyCouponQuery.Data.map(responseReader)
    }
}
