/*
 * Exposes RoundInvitations parsing through Apollo's ResponseFieldMapper interface; map does no
 * reading itself and passes the reader unchanged to RoundInvitations.invoke, which builds the
 * object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MyMatchesCarouselQueryRoundInvitationsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MyMatchesCarouselQuery.RoundInvitations> {
  public override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.RoundInvitations =
      MyMatchesCarouselQuery.RoundInvitations.invoke(responseReader)
}
