/*
 * Apollo ResponseFieldMapper for the mutation's top-level Data. The map method forwards the reader
 * to Data's companion invoke and returns what that builds.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhonebookSyncMutationDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PhonebookSyncMutation.Data> {
  public override fun map(responseReader: ResponseReader) =
      PhonebookSyncMutation.Data.invoke(responseReader)
}
