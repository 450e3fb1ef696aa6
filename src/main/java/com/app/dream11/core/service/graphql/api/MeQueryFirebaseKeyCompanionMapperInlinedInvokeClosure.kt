/*
 * Apollo ResponseFieldMapper for MeQuery.FirebaseKey; map holds no state, forwards the reader to
 * the FirebaseKey companion's invoke and returns what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeQueryFirebaseKeyCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.FirebaseKey> {
  override fun map(responseReader: ResponseReader): MeQuery.FirebaseKey =
      MeQuery.FirebaseKey.invoke(responseReader)
}
