/*
 * Reads one Flag list element: readObject opens the element as an object, and
 * SquadFlagElementReader builds the Flag from its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySquadCompanionInvokeFlagClosure1x1 : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Flag> {
  public override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Flag =
      reader.readObject<MyMatchesCarouselQuery.Flag>(SquadFlagElementReader)
}
