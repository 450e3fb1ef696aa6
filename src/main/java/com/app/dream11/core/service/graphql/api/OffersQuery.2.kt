package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ResponseWriter

/**
 * Apollo operation for the "Offers" query; the three type parameters are the operation's data, the
 * wrapped data and its variables, and this query takes no variables.
 */
class OffersQuery : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The exact query text sent to the server; any field renamed here must match the names in
         * each RESPONSE_FIELDS array, or the readers get null for that field.
         */
        val QUERY_DOCUMENT: String =
            "query Offers {  offers {    __typename    title    background {      __typename      src      height      width      type    }    illustration {      __typename      src      height      width      type    }    theme {      __typename      title {        __typename        src      }      foreground      reverse      start      end    }  }  conf {    __typename    offerTheme {      __typename      illustration {        __typename        src        height        width        type      }      background {        __typename        src        height        width        type      }      theme {        __typename        title {          __typename          src        }        start        end        reverse        foreground      }    }    offset    interval    bgImage    diamondStart    diamondEnd    diamondReverse  }}"

        val OPERATION_NAME: OperationName = OperationName { "Offers" }
    }

    /**
     * Artwork1 and Artwork2 hold the same five fields, but they are separate classes, so values of
     * one cannot be passed where the other is expected.
     */
    data class Artwork1(
        val __typename: String = "Artwork",
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Each write uses the RESPONSE_FIELDS entry with the same index as the field
                    // it writes, so reordering that array without changing these indices writes
                    // values under the wrong names.
                    writer.writeString(RESPONSE_FIELDS[0], this@Artwork1.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Artwork1.src)
                    writer.writeInt(RESPONSE_FIELDS[2], this@Artwork1.height)
                    writer.writeInt(RESPONSE_FIELDS[3], this@Artwork1.width)
                    writer.writeString(RESPONSE_FIELDS[4], this@Artwork1.type)
                }
            }
        }

        companion object {
            /**
             * The fourth argument marks a field as optional; __typename and src are false, which
             * matches the non-null properties and the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork1 {
                // The !! throws NullPointerException when the response has no __typename or src,
                // so an artwork without a source fails the whole parse instead of giving an empty
                // value.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                // height, width and type stay null when absent and are never given a default.
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])
                return Artwork1(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }

            /**
             * Returns a mapper that reads one Artwork1 from a response, so nested readers can
             * build it without calling invoke themselves.
             */
            fun Mapper(): ResponseFieldMapper<Artwork1> {
                return OffersQueryArtwork1CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    data class Artwork2(
        val __typename: String = "Artwork",
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Artwork2.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Artwork2.src)
                    writer.writeInt(RESPONSE_FIELDS[2], this@Artwork2.height)
                    writer.writeInt(RESPONSE_FIELDS[3], this@Artwork2.width)
                    writer.writeString(RESPONSE_FIELDS[4], this@Artwork2.type)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                val height = reader.readInt(RESPONSE_FIELDS[2])
                val width = reader.readInt(RESPONSE_FIELDS[3])
                val type = reader.readString(RESPONSE_FIELDS[4])
                return Artwork2(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }

            fun Mapper(): ResponseFieldMapper<Artwork2> {
                return OffersQueryArtwork2CompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Artwork3 reads only __typename and src, matching the smaller title selection in the query,
     * which has no size or type fields.
     */
    data class Artwork3(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Artwork3.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Artwork3.src)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Both fields are required; a response missing either one throws here.
             */
            operator fun invoke(reader: ResponseReader): Artwork3 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                return Artwork3(
                    __typename = __typename,
                    src = src
                )
            }

            fun Mapper(): ResponseFieldMapper<Artwork3> {
                return OffersQueryArtwork3CompanionMapperInlinedInvokeClosure()
            }
        }
    }
}
