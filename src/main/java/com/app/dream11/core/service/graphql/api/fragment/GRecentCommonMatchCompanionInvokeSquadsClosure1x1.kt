/*
 * Reads one element of the squads list: readObject hands SquadReader a reader for that element,
 * and the result is cast to a non-null Squad.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecentCommonMatchCompanionInvokeSquadsClosure1x1 : Function1<ResponseReader.ListItemReader, GRecentCommonMatch.Squad> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GRecentCommonMatch.Squad =
      reader.readObject(SquadReader) as GRecentCommonMatch.Squad
}
