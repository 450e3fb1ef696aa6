/*
 * Builds a Flag from a nested object's ResponseReader; the Flag list-item reader hands it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Flag
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagReader : Function1<ResponseReader, Flag> {
  override fun invoke(reader: ResponseReader): Flag = Flag(reader)
}
