/*
 * ResponseFieldMapper for the mutation's Data that forwards the reader to Data's companion invoke,
 * doing the same work as PhonebookSyncMutationDataCompanionMapperInlinedInvokeClosure.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhonebookSyncMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<PhonebookSyncMutation.Data> {
  public override fun map(responseReader: ResponseReader) =
      PhonebookSyncMutation.Data.invoke(responseReader)
}
