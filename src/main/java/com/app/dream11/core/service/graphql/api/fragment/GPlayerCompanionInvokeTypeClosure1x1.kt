/*
 * Exposes GPlayer.Type's companion invoke as a function object taking a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GPlayerCompanionInvokeTypeClosure1x1 : (ResponseReader) -> GPlayer.Type {
  override fun invoke(reader: ResponseReader): GPlayer.Type = GPlayer.Type.invoke(reader)
}
