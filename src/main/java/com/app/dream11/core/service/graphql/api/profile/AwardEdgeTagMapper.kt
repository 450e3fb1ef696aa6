/*
 * Builds a ProfileQuery.Tag from a reader, and the award edge's tag list closure passes it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object AwardEdgeTagMapper : Function1<ResponseReader, ProfileQuery.Tag> {
  override fun invoke(reader: ResponseReader): ProfileQuery.Tag = ProfileQuery.Tag(reader)
}
