/*
 * Reads and writes a GraphQL fragment holding a list of network member teams and a total count.
 * Each companion invoke reads fields from a ResponseReader using its RESPONSE_FIELDS indices, and
 * each marshaller writes them back at the same indices. A member team holds only its typename
 * itself. Its other fields come from the shared NetworkMemberTeam fragment, which is read from and
 * written to that same object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class NetworkInfoFragment(
  val __typename: String = "MyNetworkInfo",
  val networkMemberTeams: List<NetworkMemberTeam?>?,
  val totalCount: Int?
) {
  /**
   * Writes fields in the same index order that invoke reads them, and null entries in the list go
   * to writeObject as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], networkMemberTeams, { list, listItemWriter ->
      list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    })
    writer.writeInt(RESPONSE_FIELDS[2], totalCount)
  }

  data class NetworkMemberTeam(
    val __typename: String = "TeamsInNetwork",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer, so its fields land in this team's object rather
      // than a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val networkMemberTeam: com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        networkMemberTeam.marshaller().marshal(writer)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the enclosing team's reader, and the assertion throws if no
          // fragment comes back.
          val networkMemberTeam = reader.readFragment<com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam>(RESPONSE_FIELDS[0])
              { reader1 -> com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.invoke(reader1) }!!
          return Fragments(
              networkMemberTeam = networkMemberTeam
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NetworkMemberTeam {
        // Typename is required, so the assertion throws if it is missing.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader, so the fragment's fields come from this team's object.
        val fragments = Fragments.invoke(reader)
        return NetworkMemberTeam(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> =
          ResponseFieldMapper<NetworkMemberTeam> { reader ->
        NetworkMemberTeam.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Each member team in this query text spreads the NetworkMemberTeam fragment, which the
     * Fragments holder reads.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment NetworkInfoFragment on MyNetworkInfo {\n  __typename\n  networkMemberTeams {\n    __typename\n    ...NetworkMemberTeam\n  }\n  totalCount\n}"

    /**
     * The flags mark the list and count as nullable and the typename as required, which matches
     * the assertion in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forList("networkMemberTeams", "networkMemberTeams", null, true, null),
    ResponseField.forInt("totalCount", "totalCount", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): NetworkInfoFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each list item is read as an object through NetworkMemberTeam's invoke, and a missing list
      // stays null.
      val networkMemberTeams = reader.readList<NetworkMemberTeam>(RESPONSE_FIELDS[1]) {
          reader ->
        reader.readObject<NetworkMemberTeam> { reader1 -> NetworkMemberTeam.invoke(reader1)
            }
      }
      // A missing count stays null instead of becoming zero.
      val totalCount = reader.readInt(RESPONSE_FIELDS[2])
      return NetworkInfoFragment(
          __typename = __typename,
          networkMemberTeams = networkMemberTeams,
          totalCount = totalCount
      )
    }

    fun Mapper(): ResponseFieldMapper<NetworkInfoFragment> =
        ResponseFieldMapper<NetworkInfoFragment> { reader ->
      NetworkInfoFragment.invoke(reader)
    }
  }
}
