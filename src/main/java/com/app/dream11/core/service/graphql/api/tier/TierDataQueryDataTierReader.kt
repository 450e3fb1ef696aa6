/*
 * Builds a TierDataQuery.Tier from a reader on one tier object, and serves as the per-entry reader
 * for tier lists.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.ResponseReader

internal object TierDataQueryDataTierReader : Function1<ResponseReader,
    TierDataQuery.Tier> {
  override fun invoke(reader: ResponseReader): TierDataQuery.Tier =
      TierDataQuery.Tier(reader)
}
