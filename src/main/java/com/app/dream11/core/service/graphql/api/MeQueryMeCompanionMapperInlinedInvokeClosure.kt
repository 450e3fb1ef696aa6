/*
 * Apollo ResponseFieldMapper for MeQuery.Me; map holds no state and forwards the reader to the Me
 * companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeQueryMeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.Me> {
  override fun map(responseReader: ResponseReader): MeQuery.Me = MeQuery.Me.invoke(responseReader)
}
