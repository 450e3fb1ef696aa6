/*
 * Wraps GPlayer.invoke as a Function1 over ResponseReader, which yields a GPlayer fragment object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamPlayerFragmentsCompanionInvokeGPlayerClosure1x1 : Function1<ResponseReader, GPlayer> {
  override fun invoke(reader: ResponseReader): GPlayer = GPlayer.invoke(reader)
}
