package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one item of the award edge's image list as a nested object.
internal object ProfileQueryAwardEdgeCompanionInvokeImageClosure1x1 :
    Function1<ListItemReader, ProfileQuery.Image> {
  /**
   * Each call consumes one list element; the reader, not this object, decides what happens on a
   * null item.
   */
  override fun invoke(reader: ListItemReader): ProfileQuery.Image =
      reader.readObject<ProfileQuery.Image>(AwardEdgeImageMapper)
}
