/*
 * ResponseFieldMapper for the Fragments type nested in Listing1; each map call constructs
 * Fragments directly from the supplied ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryListing1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.Listing1.Fragments> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.Listing1.Fragments(responseReader)
}
