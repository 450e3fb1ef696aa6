/*
 * Builds a FlagWithName from a nested object's ResponseReader and is passed to readObject by the
 * FlagWithName list-item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameReader : Function1<ResponseReader, FlagWithName> {
  override fun invoke(reader: ResponseReader): FlagWithName = FlagWithName(reader)
}
