/*
 * ResponseFieldMapper that builds a Listing1 by passing the given ResponseReader to the Listing1
 * constructor on each call.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryListing1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.Listing1> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.Listing1(responseReader)
}
