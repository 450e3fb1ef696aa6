/*
 * Element parser passed to readObject for Flag list items; it forwards the reader to Flag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagElementReader : Function1<ResponseReader, MyMatchesCarouselQuery.Flag> {
  public override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Flag =
      MyMatchesCarouselQuery.Flag.invoke(reader)
}
