/*
 * Writes each string of the wrapped list, in order, as a GraphQL list item through the Apollo list
 * item writer. An empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldWriter

class InviteToContestMutationVariablesClosure1x1(
  internal val value: List<String>
) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach {
      listItemWriter.writeString(it)
    }
  }
}
