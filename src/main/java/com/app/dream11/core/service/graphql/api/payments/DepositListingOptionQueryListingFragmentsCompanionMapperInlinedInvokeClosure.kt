/*
 * ResponseFieldMapper for the Fragments type nested in Listing; each map call constructs a new
 * Fragments from the supplied ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryListingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.Listing.Fragments> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.Listing.Fragments(responseReader)
}
