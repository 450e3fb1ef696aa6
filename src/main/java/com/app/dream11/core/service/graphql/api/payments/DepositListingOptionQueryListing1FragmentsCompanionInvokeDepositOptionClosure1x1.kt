/*
 * Function value that builds a DepositOption fragment from a ResponseReader by passing the reader
 * to the fragment's constructor.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingOptionQueryListing1FragmentsCompanionInvokeDepositOptionClosure1x1 : (ResponseReader) -> DepositOption {
  override fun invoke(reader: ResponseReader): DepositOption = DepositOption(reader)
}
