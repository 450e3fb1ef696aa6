/*
 * Wraps GRecentCommonMatch.Flag's companion invoke as a function object, which the squad flag list
 * reader passes to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlagReader : Function1<ResponseReader, GRecentCommonMatch.Flag> {
  public override fun invoke(reader: ResponseReader): GRecentCommonMatch.Flag =
      GRecentCommonMatch.Flag.invoke(reader)
}
