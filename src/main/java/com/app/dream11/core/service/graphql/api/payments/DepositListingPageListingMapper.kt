/*
 * Function value that builds a Listing1 from a ResponseReader; the list reader for
 * DepositListingPage listings uses it.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingPageListingMapper : (ResponseReader) -> DepositListingOptionQuery.Listing1 {
  override fun invoke(reader: ResponseReader): DepositListingOptionQuery.Listing1 = DepositListingOptionQuery.Listing1(reader)
}
