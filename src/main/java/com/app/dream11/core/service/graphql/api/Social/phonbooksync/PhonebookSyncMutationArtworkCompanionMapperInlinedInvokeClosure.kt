/*
 * Exposes Artwork parsing as an Apollo ResponseFieldMapper. It hands the reader straight to the
 * Artwork companion invoke and keeps no state, so one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhonebookSyncMutationArtworkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PhonebookSyncMutation.Artwork> {
  public override fun map(responseReader: ResponseReader) =
      PhonebookSyncMutation.Artwork.invoke(responseReader)
}
