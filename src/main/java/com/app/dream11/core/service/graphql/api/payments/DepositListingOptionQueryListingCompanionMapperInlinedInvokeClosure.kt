/*
 * ResponseFieldMapper that builds a DepositListingOptionQuery.Listing by handing the
 * ResponseReader to its constructor on each call.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryListingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.Listing> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.Listing(responseReader)
}
