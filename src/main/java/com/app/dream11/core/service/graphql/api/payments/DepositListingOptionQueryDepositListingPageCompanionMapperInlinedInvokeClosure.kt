/*
 * ResponseFieldMapper for DepositListingPage: each map call constructs a new DepositListingPage
 * from the supplied ResponseReader, keeping nothing between calls.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryDepositListingPageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.DepositListingPage> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.DepositListingPage(responseReader)
}
