/*
 * ResponseFieldMapper for Squad. It forwards map to PromotionalMatchesQuery.Squad.invoke, so a
 * Squad can be built from any reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class PromotionalMatchesQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PromotionalMatchesQuery.Squad> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Squad =
      PromotionalMatchesQuery.Squad.invoke(responseReader)
}
