/*
 * ResponseFieldMapper that produces the query's Data by passing the ResponseReader to the Data
 * constructor, holding no state between calls.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.Data> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.Data(responseReader)
}
