/*
 * Builds a ProfileQuery.Image from a reader, and the award edge's image list closure passes it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object AwardEdgeImageMapper : Function1<ResponseReader, ProfileQuery.Image> {
  override fun invoke(reader: ResponseReader): ProfileQuery.Image = ProfileQuery.Image(reader)
}
