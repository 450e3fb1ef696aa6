/*
 * Wraps GRecentCommonMatch.Squad's companion invoke as a function object, which the squads list
 * reader passes to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadReader : Function1<ResponseReader, GRecentCommonMatch.Squad> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.Squad =
      GRecentCommonMatch.Squad.invoke(reader)
}
