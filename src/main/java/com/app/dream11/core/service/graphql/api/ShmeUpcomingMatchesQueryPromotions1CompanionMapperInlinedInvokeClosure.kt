/*
 * Exposes Promotions1 parsing as a ResponseFieldMapper: map hands the reader straight to the
 * Promotions1 companion invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryPromotions1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Promotions1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions1 =
      ShmeUpcomingMatchesQuery.Promotions1.invoke(responseReader)
}
