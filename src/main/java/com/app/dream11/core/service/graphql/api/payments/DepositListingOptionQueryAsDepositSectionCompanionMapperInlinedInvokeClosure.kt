/*
 * Implements Apollo's ResponseFieldMapper for AsDepositSection by passing the ResponseReader
 * straight to its constructor, creating a new instance on every map call.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepositListingOptionQueryAsDepositSectionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<DepositListingOptionQuery.AsDepositSection> {
  override fun map(responseReader: ResponseReader) = DepositListingOptionQuery.AsDepositSection(responseReader)
}
