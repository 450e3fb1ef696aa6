/*
 * Function object that reads a MeQuery.State from a ResponseReader through the State companion's
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeQueryMeCompanionInvokeStateClosure1x1 : (ResponseReader) -> MeQuery.State {
  override fun invoke(reader: ResponseReader): MeQuery.State = MeQuery.State.invoke(reader)
}
