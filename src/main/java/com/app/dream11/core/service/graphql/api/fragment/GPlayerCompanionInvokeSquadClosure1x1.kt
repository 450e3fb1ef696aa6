/*
 * Exposes GPlayer.Squad's companion invoke as a function object taking a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GPlayerCompanionInvokeSquadClosure1x1 : (ResponseReader) -> GPlayer.Squad {
  override fun invoke(reader: ResponseReader): GPlayer.Squad = GPlayer.Squad.invoke(reader)
}
