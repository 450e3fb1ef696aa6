/*
 * Writes the Amazon Pay order mutation's variables into an InputFieldWriter: six scalars first,
 * then the customer and postPaymentUrl objects through their own marshallers, and last the
 * optional offerTags list.
 */
package com.alralin.graphql.api

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class AmazonpayOrderMutationVariablesMarshallerInlinedInvokeClosure1x1(
  private val mutation: AmazonpayOrderMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeString(fieldName = "accountKey", value = mutation.accountKey)
    writer.writeString(fieldName = "merchantKey", value = mutation.merchantKey)
    writer.writeString(fieldName = "orderNumber", value = mutation.orderNumber)
    writer.writeNumber(fieldName = "amount", value = mutation.amount)
    writer.writeString(fieldName = "checksum", value = mutation.checksum)
    writer.writeString(fieldName = "base64Request", value = mutation.base64Request)
    writer.writeObject(fieldName = "customer", marshaller = mutation.customer.marshaller())
    writer.writeObject(fieldName = "postPaymentUrl", marshaller =
        mutation.postPaymentUrl.marshaller())
    // Optional input: only written when it was set
    if (mutation.offerTags.defined) {
      // If offerTags is defined but its value is null, `let` yields null, so a null listWriter is
      // passed instead of a writer object.
      writer.writeList(fieldName= "offerTags", listWriter = mutation.offerTags.value?.let {
          listItems ->
        object : InputFieldWriter.ListWriter {
          @Throws(IOException::class)
          public override fun write(listItemWriter: InputFieldWriter.ListItemWriter): Unit {
            // Each tag is written as a string, in list order.
            listItems.forEach {
              listItemWriter.writeString(value = it)
            }
          }
        }
      })
    }
  }
}
