/*
 * Function object that reads a MeQuery.Me from a ResponseReader through the Me companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeQueryDataCompanionInvokeMeClosure1x1 : (ResponseReader) -> MeQuery.Me {
  override fun invoke(reader: ResponseReader): MeQuery.Me = MeQuery.Me.invoke(reader)
}
