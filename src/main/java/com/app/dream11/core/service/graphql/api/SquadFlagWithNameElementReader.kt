/*
 * Element parser handed to readObject for FlagWithName list items; it forwards the reader to
 * FlagWithName.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameElementReader : Function1<ResponseReader,
    MyMatchesCarouselQuery.FlagWithName> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.FlagWithName =
      MyMatchesCarouselQuery.FlagWithName.invoke(reader)
}
