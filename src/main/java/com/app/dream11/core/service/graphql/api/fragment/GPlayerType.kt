/*
 * Holds one PlayerType record from a GraphQL response and converts it to and from Apollo's reader
 * and writer. The companion's RESPONSE_FIELDS array fixes the index order that both invoke
 * (reading) and marshaller (writing) use, so each index must keep naming the same field in all
 * three places. All six fields are declared non-null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GPlayerType(
    val __typename: String = "PlayerType",
    val id: Int,
    val shortName: String,
    val name: String,
    val minPerTeam: Int,
    val maxPerTeam: Int
) {
    fun marshaller(): ResponseFieldMarshaller {
        // Nothing is written here; the returned lambda writes the six fields in array order when
        // Apollo calls it with a writer.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], shortName)
            writer.writeString(RESPONSE_FIELDS[3], name)
            writer.writeInt(RESPONSE_FIELDS[4], minPerTeam)
            writer.writeInt(RESPONSE_FIELDS[5], maxPerTeam)
        }
    }

    companion object {
        /**
         * The false argument marks each field non-nullable, and the nulls give no arguments or
         * conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("shortName", "shortName", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("minPerTeam", "minPerTeam", null, false, null),
            ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, null)
        )

        val FRAGMENT_DEFINITION: String = """
    fragment GPlayerType on PlayerType {
      __typename
      id
      shortName
      name
      minPerTeam
      maxPerTeam
      shortName
    }
  """.trimIndent()

        operator fun invoke(reader: ResponseReader): GPlayerType {
            return GPlayerType(
                reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
                reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(
                    RESPONSE_FIELDS[3]
                )!!,
                reader.readInt(RESPONSE_FIELDS[4])!!.toInt(), reader.readInt(RESPONSE_FIELDS[5])!!.toInt()
            )
        }

        fun Mapper(): ResponseFieldMapper<GPlayerType> {
            // Wraps invoke so Apollo can parse this fragment from a response reader.
            return ResponseFieldMapper { responseReader -> GPlayerType.invoke(responseReader) }
        }
    }
}
