/*
 * Function object that reads a PhoneBookSyncV1 from a ResponseReader by delegating to that type's
 * companion invoke, with no state of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhonebookSyncMutationDataCompanionInvokePhoneBookSyncV1Closure1x1 :
    Function1<ResponseReader,PhonebookSyncMutation.PhoneBookSyncV1> {
  public override fun invoke(reader: ResponseReader) =
      PhonebookSyncMutation.PhoneBookSyncV1.invoke(reader)
}
