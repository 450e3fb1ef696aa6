/*
 * Function value that creates a DepositSubSection fragment by calling its constructor with the
 * given ResponseReader, holding no state.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import com.apollographql.apollo.api.internal.ResponseReader

internal object DepositListingOptionQueryListingFragmentsCompanionInvokeDepositSubSectionClosure1x1 : (ResponseReader) -> DepositSubSection {
  override fun invoke(reader: ResponseReader): DepositSubSection = DepositSubSection(reader)
}
