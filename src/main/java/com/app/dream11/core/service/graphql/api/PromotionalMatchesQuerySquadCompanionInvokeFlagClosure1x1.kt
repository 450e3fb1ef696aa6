/*
 * Reads one element of a squad's flag list as an object, and FlagReader turns the nested reader
 * into a Flag.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQuerySquadCompanionInvokeFlagClosure1x1 : Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Flag =
      reader.readObject<PromotionalMatchesQuery.Flag>(FlagReader)
}
