/*
 * Carries one key and one value, both strings and both optional, as a GraphQL input object.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * GraphQL input FilterValues: one filter (key and value) of a match listing.
 * Only defined fields are written; an absent one is left out of the request.
 */
data class FilterValues(
  val key: Input<String> = Input.absent(),
  val value: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this@FilterValues.key.defined) {
      writer.writeString("key", this@FilterValues.key.value)
    }
    if (this@FilterValues.value.defined) {
      // value.value is the property named value, unwrapped from its Input; when it is defined but
      // holds null, it is written as an explicit null.
      writer.writeString("value", this@FilterValues.value.value)
    }
  }
}
