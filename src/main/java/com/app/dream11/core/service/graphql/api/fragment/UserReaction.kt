/*
 * Models the UserReaction GraphQL fragment on Reactions: an id, a display name and a list of
 * Artwork items, each of which has a src. Reading goes through the companion invoke, which pulls
 * the fields in RESPONSE_FIELDS order and builds one nested Artwork per list element. Writing goes
 * through marshaller, which emits the same fields in the same order. Both directions index the
 * same RESPONSE_FIELDS array, so reordering that array changes which field every read and write
 * uses.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class UserReaction(
    val __typename: String = "Reactions",
    val id: Int,
    val displayName: String,
    val artwork: List<Artwork>
) {
    data class Artwork(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            with(it) {
                writeString(RESPONSE_FIELDS[0], __typename)
                writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )
            /**
             * Both fields are declared non-null, so if the reader returns null for either one, the
             * !! throws instead of building an Artwork.
             */
            operator fun invoke(reader: ResponseReader): Artwork = Artwork(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!
            )
            fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { invoke(it) }
        }
    }
    companion object {
        /**
         * trimMargin removes everything up to and including the leading pipe on each line, which
         * leaves the plain fragment query text.
         */
        val FRAGMENT_DEFINITION: String = """fragment UserReaction on Reactions {
  |  __typename
  |  id
  |  displayName
  |  artwork {
  |    __typename
  |    src
  |  }
  |}""".trimMargin()
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("displayName", "displayName", null, false, null),
            ResponseField.forList("artwork", "artwork", null, false, null)
        )
        /**
         * A null artwork list or a null element inside it makes the !! checks throw; an empty list
         * gives an empty artwork.
         */
        operator fun invoke(reader: ResponseReader): UserReaction = UserReaction(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            displayName = reader.readString(RESPONSE_FIELDS[2])!!,
            artwork = reader.readList(RESPONSE_FIELDS[3]) { _reader ->
                _reader.readObject { _element -> Artwork(reader = _element) }
            }!!.map { it!! }
        )
        fun Mapper(): ResponseFieldMapper<UserReaction> = ResponseFieldMapper { invoke(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        with(it) {
            writeString(RESPONSE_FIELDS[0], __typename)
            writeInt(RESPONSE_FIELDS[1], id)
            writeString(RESPONSE_FIELDS[2], displayName)
            // Each Artwork is written with its own marshaller, which mirrors the readObject step
            // in invoke.
            writeList(RESPONSE_FIELDS[3], artwork) { list, writer ->
                list?.forEach { item -> writer.writeObject(item?.marshaller()) }
            }
        }
    }
}
