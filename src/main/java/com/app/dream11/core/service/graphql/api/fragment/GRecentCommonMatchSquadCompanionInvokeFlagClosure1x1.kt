/*
 * Reads one element of a squad's flag list: readObject hands FlagReader a reader for that element,
 * and the result is cast to a non-null Flag.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchSquadCompanionInvokeFlagClosure1x1 : Function1<ResponseReader.ListItemReader, GRecentCommonMatch.Flag> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GRecentCommonMatch.Flag =
      reader.readObject(FlagReader) as GRecentCommonMatch.Flag
}
