/*
 * A singleton function object that builds RoundInvitations from a reader through that type's
 * companion invoke, so it can be passed as a nested-object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQueryEdgeCompanionInvokeRoundInvitationsClosure1x1 :
    Function1<ResponseReader, MyMatchesCarouselQuery.RoundInvitations> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.RoundInvitations =
      MyMatchesCarouselQuery.RoundInvitations.invoke(reader)
}
