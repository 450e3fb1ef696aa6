/*
 * Function object that reads a MeQuery.FirebaseKey from a ResponseReader through the FirebaseKey
 * companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeQueryMeCompanionInvokeFirebaseKeyClosure1x1 : (ResponseReader) -> MeQuery.FirebaseKey {
  override fun invoke(reader: ResponseReader): MeQuery.FirebaseKey =
      MeQuery.FirebaseKey.invoke(reader)
}
