/*
 * Function value that turns a ResponseReader into an AsDepositSection by calling its constructor
 * with the reader, keeping no state.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingOptionQueryListing1CompanionInvokeAsDepositSectionClosure1x1 : (ResponseReader) -> DepositListingOptionQuery.AsDepositSection {
  override fun invoke(reader: ResponseReader): DepositListingOptionQuery.AsDepositSection = DepositListingOptionQuery.AsDepositSection(reader)
}
