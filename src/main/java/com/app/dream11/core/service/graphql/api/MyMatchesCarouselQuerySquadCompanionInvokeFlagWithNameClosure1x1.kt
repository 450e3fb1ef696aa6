/*
 * Reads one FlagWithName list element by opening it as an object through readObject and letting
 * SquadFlagWithNameElementReader build the FlagWithName from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySquadCompanionInvokeFlagWithNameClosure1x1 : Function1<ResponseReader.ListItemReader,
    MyMatchesCarouselQuery.FlagWithName> {
  public override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.FlagWithName =
      reader.readObject<MyMatchesCarouselQuery.FlagWithName>(SquadFlagWithNameElementReader)
}
