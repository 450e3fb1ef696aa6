/*
 * Reads one list entry of a response as a TierDataQuery.Tier.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierDataQueryDataCompanionInvokeTiersClosure1x1 : Function1<ResponseReader.ListItemReader,
    TierDataQuery.Tier> {
  override fun invoke(reader: ResponseReader.ListItemReader): TierDataQuery.Tier {
    // readObject supplies a reader scoped to this entry, and TierDataQueryDataTierReader builds
    // the Tier from it.
    return reader.readObject {
      TierDataQueryDataTierReader(it)
    }
  }
}
