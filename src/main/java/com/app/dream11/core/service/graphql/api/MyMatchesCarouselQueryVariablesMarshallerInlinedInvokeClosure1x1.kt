/*
 * Writes the query's variables: slug always, and the two optional ones only when they are defined.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class MyMatchesCarouselQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: MyMatchesCarouselQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    // An undefined startTime skips the key; a defined null value still reaches writeObject, with a
    // null marshaller.
    if(query.startTime.defined) {
      writer.writeObject("startTime", query.startTime.value?.marshaller()) 
    }
    // The same check applies to showJoinCount, and a defined null is passed on.
    if(query.showJoinCount.defined) {
      writer.writeBoolean("showJoinCount", query.showJoinCount.value) 
    }
  }
}
