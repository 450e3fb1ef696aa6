/*
 * Wraps the DepositListingOptionQuery.Listing constructor as a function value that builds a
 * Listing from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDepositSectionListingMapper : (ResponseReader) -> DepositListingOptionQuery.Listing {
  override fun invoke(reader: ResponseReader): DepositListingOptionQuery.Listing = DepositListingOptionQuery.Listing(reader)
}
