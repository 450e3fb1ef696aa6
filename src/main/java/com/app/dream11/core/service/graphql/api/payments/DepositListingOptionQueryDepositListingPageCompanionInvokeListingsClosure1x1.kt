/*
 * Reads each item of a Listing1 list as a nested object, using DepositListingPageListingMapper to
 * build the DepositListingOptionQuery.Listing1 from that object's reader.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingOptionQueryDepositListingPageCompanionInvokeListingsClosure1x1 : (ResponseReader.ListItemReader) -> DepositListingOptionQuery.Listing1 {
  override fun invoke(reader: ResponseReader.ListItemReader): DepositListingOptionQuery.Listing1 {
    return reader.readObject(DepositListingPageListingMapper)
  }
}
