package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes FirebaseKey parsing as a ResponseFieldMapper; the companion invoke does all the field
 * reading.
 */
class MeQueryFirebaseKeyCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.FirebaseKey> {
  override fun map(responseReader: ResponseReader): MeQuery.FirebaseKey? =
      MeQuery.FirebaseKey.invoke(responseReader)
}
