/*
 * Marshals the mutation's variables. Only phoneNumber is written, as a list produced by
 * PhonebookSyncMutationPhoneNumbersWriter.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class PhonebookSyncMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: PhonebookSyncMutation
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // When the input is undefined, the field is left out entirely, which differs from a defined
    // null.
    if(mutation.phoneNumber.defined) {
      // A value that is defined but null writes phoneNumber with a null list writer.
      writer.writeList("phoneNumber", mutation.phoneNumber.value?.let { PhonebookSyncMutationPhoneNumbersWriter(it) })
    }

  }

}
