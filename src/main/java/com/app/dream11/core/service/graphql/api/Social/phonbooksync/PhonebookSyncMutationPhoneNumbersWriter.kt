/*
 * Writes the phoneNumber variable as a list of strings, with one writeString per entry in order.
 * Null entries are passed through as null.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.internal.InputFieldWriter

public class PhonebookSyncMutationPhoneNumbersWriter(
  private val `value`: List<String?>
) : InputFieldWriter.ListWriter {
  public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    value.forEach {
      listItemWriter.writeString(it)
    }
  }
}
