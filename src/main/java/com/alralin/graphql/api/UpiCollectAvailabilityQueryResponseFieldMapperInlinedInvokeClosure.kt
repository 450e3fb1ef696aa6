/*
 * Connects the response mapper interface to Data's companion invoke, which produces the top-level
 * result of UpiCollectAvailabilityQuery from the whole response.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps the whole response to [UpiCollectAvailabilityQuery.Data].
 */
class UpiCollectAvailabilityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<UpiCollectAvailabilityQuery.Data> {
  override fun map(responseReader: ResponseReader): UpiCollectAvailabilityQuery.Data {
    // A new instance holds no state, and all parsing happens in Data.invoke.
    return UpiCollectAvailabilityQuery.Data.invoke(responseReader)
  }
}
