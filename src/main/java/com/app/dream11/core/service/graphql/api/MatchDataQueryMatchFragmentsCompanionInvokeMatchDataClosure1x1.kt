/*
 * Function object that reads the MatchData fragment from a ResponseReader by forwarding each call
 * to the MatchData companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataQueryMatchFragmentsCompanionInvokeMatchDataClosure1x1 : (ResponseReader) -> MatchData {
  override fun invoke(reader: ResponseReader): MatchData = MatchData.invoke(reader)
}
