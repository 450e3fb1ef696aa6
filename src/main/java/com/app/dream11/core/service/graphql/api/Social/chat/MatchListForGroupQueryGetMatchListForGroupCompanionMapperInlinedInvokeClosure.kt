/*
 * Presents GetMatchListForGroup's companion invoke as a ResponseFieldMapper; the function-object
 * form in this package calls the same invoke, so both paths build the value alike.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListForGroupQueryGetMatchListForGroupCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<MatchListForGroupQuery.GetMatchListForGroup> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(responseReader)
}
