/*
 * Models the DepositSubSection GraphQL fragment and converts it to and from Apollo's response
 * format. The companion's RESPONSE_FIELDS array drives both directions: invoke reads the fields by
 * index to build an instance, and marshaller writes them back at the same indexes. The two enums
 * travel as raw strings. Mapper wraps invoke for Apollo's mapper interface.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ListingItemType
import com.app.dream11.core.service.graphql.api.type.SubSectionType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class DepositSubSection(
  val __typename: String = "DepositSubSection",
  val itemType: ListingItemType,
  val displayName: String,
  val iconURL: String?,
  val type: SubSectionType
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Enums are written as their rawValue strings, which matches the forEnum fields that invoke
      // reads back as strings.
      writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], displayName)
      writer.writeString(RESPONSE_FIELDS[3], iconURL)
      writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """fragment DepositSubSection on DepositSubSection {
          |  __typename
          |  itemType
          |  displayName
          |  iconURL
          |  type
          |}""".trimMargin()

    /**
     * Index order matters because invoke and marshaller both address fields 0 to 4 by position.
     * Only iconURL is declared nullable, through the fourth argument being true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forString("iconURL", "iconURL", null, true, null),
        ResponseField.forEnum("type", "type", null, false, null)
    )

    /**
     * Every field except iconURL is required, so a null read fails at its !! with a
     * NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): DepositSubSection {
      return DepositSubSection(
          reader.readString(RESPONSE_FIELDS[0])!!,
          ListingItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3]),
          SubSectionType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
      )
    }

    fun Mapper(): ResponseFieldMapper<DepositSubSection> = ResponseFieldMapper.invoke {
        DepositSubSection.invoke(it) }
  }
}
