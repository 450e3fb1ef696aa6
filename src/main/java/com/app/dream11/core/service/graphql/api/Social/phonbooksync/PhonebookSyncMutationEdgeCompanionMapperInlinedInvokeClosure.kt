/*
 * ResponseFieldMapper that builds an Edge from a ResponseReader by passing it to Edge's companion
 * invoke. It is stateless and reusable across responses.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhonebookSyncMutationEdgeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PhonebookSyncMutation.Edge> {
  public override fun map(responseReader: ResponseReader) =
      PhonebookSyncMutation.Edge.invoke(responseReader)
}
