/*
 * Exposes PlayerLineupStatus's companion invoke as a function object that takes a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GPlayerFragmentsCompanionInvokePlayerLineupStatusClosure1x1 : (ResponseReader) -> PlayerLineupStatus {
  override fun invoke(reader: ResponseReader): PlayerLineupStatus =
      PlayerLineupStatus.invoke(reader)
}
