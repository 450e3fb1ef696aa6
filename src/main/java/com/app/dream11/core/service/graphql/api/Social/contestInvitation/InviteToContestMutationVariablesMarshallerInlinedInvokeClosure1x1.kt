/*
 * Writes the invite-to-contest mutation's variables to an Apollo InputFieldWriter: inviteCode and
 * site are written on every call, and the two optional lists only when their inputs are defined.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InviteToContestMutationVariablesMarshallerInlinedInvokeClosure1x1(private val mutation: InviteToContestMutation) :
    InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("inviteCode", mutation.inviteCode)
    // An undefined optional writes nothing at all, while a defined but null value writes an
    // explicit null list.
    if (mutation.groupUrlList.defined) {
      writer.writeList("groupUrlList",
          if (mutation.groupUrlList.value != null)
            InviteToContestMutationVariablesClosure1x1(mutation.groupUrlList.value!!)
          else null)
    }
    if (mutation.userList.defined) {
      writer.writeList("userList",
          if (mutation.userList.value != null) InputFieldWriter.ListWriter { _writer ->
          for (_item in mutation.userList.value!!) {
            _writer.writeInt(_item)
          }
        } else null)
    }
    writer.writeString("site", mutation.site)
  }
}
