/*
 * Wraps GUserTeam.Match.invoke as a Function1, so a ResponseReader positioned on a match object
 * yields a Match.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GUserTeamCompanionInvokeMatchClosure1x1 : Function1<ResponseReader, GUserTeam.Match> {
  override fun invoke(reader: ResponseReader): GUserTeam.Match = GUserTeam.Match.invoke(reader)
}
