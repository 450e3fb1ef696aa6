/*
 * ResponseFieldMapper that produces DepositListingOptionQuery.Data by passing the ResponseReader
 * to the Data constructor on each call.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.Data> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.Data(responseReader)
}
