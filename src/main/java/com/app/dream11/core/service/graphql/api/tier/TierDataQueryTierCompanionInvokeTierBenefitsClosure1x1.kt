/*
 * Reads one list entry as a TierDataQuery.TierBenefit by opening the entry as an object and
 * passing its reader to TierDataQueryTierBenefitReader.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierDataQueryTierCompanionInvokeTierBenefitsClosure1x1 : Function1<ResponseReader.ListItemReader,
    TierDataQuery.TierBenefit> {
  override fun invoke(reader: ResponseReader.ListItemReader): TierDataQuery.TierBenefit {
    return reader.readObject {
      TierDataQueryTierBenefitReader(it)
    }
  }
}
