/*
 * ResponseFieldMapper for PhoneBookSyncV1. The map method forwards the ResponseReader unchanged to
 * the type's companion invoke, and the instance holds no state.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PhonebookSyncMutationPhoneBookSyncV1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<PhonebookSyncMutation.PhoneBookSyncV1> {
  public override fun map(responseReader: ResponseReader) =
      PhonebookSyncMutation.PhoneBookSyncV1.invoke(responseReader)
}
