/*
 * Exposes GPlayer.Role's companion invoke as a function object taking a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GPlayerCompanionInvokeRoleClosure1x1 : (ResponseReader) -> GPlayer.Role {
  override fun invoke(reader: ResponseReader): GPlayer.Role = GPlayer.Role.invoke(reader)
}
