/*
 * Apollo ResponseFieldMapper for MatchDataQuery.Match.Fragments; map holds no state and returns
 * whatever the Fragments companion's invoke builds from the same reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataQueryMatchFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MatchDataQuery.Match.Fragments> {
  override fun map(responseReader: ResponseReader): MatchDataQuery.Match.Fragments =
      MatchDataQuery.Match.Fragments.invoke(responseReader)
}
