/*
 * Turns a ResponseReader into a FetchAppsFlyerDataQuery.Appflyer by passing the reader to that
 * type's companion invoke, as one shared function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAppsFlyerDataQueryDataCompanionInvokeAppflyerClosure1x1 : (ResponseReader) -> FetchAppsFlyerDataQuery.Appflyer {
  override fun invoke(reader: ResponseReader): FetchAppsFlyerDataQuery.Appflyer =
      FetchAppsFlyerDataQuery.Appflyer.invoke(reader)
}
