/*
 * Builds a TierDataQuery.TierBenefit from a reader on one benefit object, and serves as the
 * per-entry reader for benefit lists.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierDataQueryTierBenefitReader : Function1<ResponseReader,
    TierDataQuery.TierBenefit> {
  override fun invoke(reader: ResponseReader): TierDataQuery.TierBenefit =
      TierDataQuery.TierBenefit(reader)
}
