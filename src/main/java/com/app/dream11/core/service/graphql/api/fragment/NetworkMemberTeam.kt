/*
 * Holds one team parsed from a response, with its profile pictures as nested ProfilePic objects.
 * Each class reads through its companion invoke and writes back through marshaller, and both index
 * the same RESPONSE_FIELDS array in the same order. A field added to one of them therefore has to
 * be added to the other at the same index.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragment NetworkMemberTeam on TeamsInNetwork: a team of someone in the user's network, as the
 * documents of MatchDataQuery and the group queries spread it. Field selection mirrors
 * FRAGMENT_DEFINITION.
 */
data class NetworkMemberTeam(
  val __typename: String = "TeamsInNetwork",
  val name: String?,
  val profilePic: List<ProfilePic?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    // The lambda does nothing for a null list, and a null item inside the list is written as a
    // null object.
    writer.writeList(RESPONSE_FIELDS[2], profilePic) { list, listItemWriter ->
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }

  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * The !! turns a missing __typename or src into a NullPointerException; both fields are
       * declared non-optional (the false flag) in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): ProfilePic = ProfilePic(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment NetworkMemberTeam on TeamsInNetwork {\n  __typename\n  name\n  profilePic {\n    __typename\n    src\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("profilePic", "profilePic", null, true, null)
    )

    /**
     * __typename is read from the response, so the constructor default applies only to objects
     * built in code; name and profilePic may come back null, and so may each picture.
     */
    operator fun invoke(reader: ResponseReader): NetworkMemberTeam = NetworkMemberTeam(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1]),
        profilePic = reader.readList(RESPONSE_FIELDS[2]) { item ->
          item.readObject { ProfilePic(it) }
        }
    )

    fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> = ResponseFieldMapper { invoke(it) }
  }
}
