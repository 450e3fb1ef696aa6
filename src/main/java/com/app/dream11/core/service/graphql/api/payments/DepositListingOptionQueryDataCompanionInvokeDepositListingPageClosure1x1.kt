/*
 * Function value that builds a DepositListingPage from a ResponseReader by calling its constructor
 * with that reader, keeping no state.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingOptionQueryDataCompanionInvokeDepositListingPageClosure1x1 : (ResponseReader) -> DepositListingOptionQuery.DepositListingPage {
  override fun invoke(reader: ResponseReader): DepositListingOptionQuery.DepositListingPage = DepositListingOptionQuery.DepositListingPage(reader)
}
