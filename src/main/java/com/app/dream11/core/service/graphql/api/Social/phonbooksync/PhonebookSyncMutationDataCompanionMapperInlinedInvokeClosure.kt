package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Parses the root Data object of the mutation response from the reader it is given.
 */
public class PhonebookSyncMutationDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
  public override fun map(responseReader: ResponseReader) =
      PhonebookSyncMutation.Data.invoke(responseReader)
}
