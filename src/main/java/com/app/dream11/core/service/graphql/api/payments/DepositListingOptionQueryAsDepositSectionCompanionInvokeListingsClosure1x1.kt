/*
 * Reads one item of a Listing list as a nested object and hands that object's reader to
 * AsDepositSectionListingMapper to build the DepositListingOptionQuery.Listing.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingOptionQueryAsDepositSectionCompanionInvokeListingsClosure1x1 : (ResponseReader.ListItemReader) -> DepositListingOptionQuery.Listing {
  override fun invoke(reader: ResponseReader.ListItemReader): DepositListingOptionQuery.Listing {
    return reader.readObject(AsDepositSectionListingMapper)
  }
}
