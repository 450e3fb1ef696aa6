/*
 * Defines one GraphQL query for the Apollo runtime. The query sends four required string variables
 * and an optional base64Request. It asks for the netbankingBanks field twice, aliased as
 * popularBanks (bankType POPULAR) and otherBanks (bankType OTHERS), and turns the reply into a
 * Data object holding two lists. To build a request, Apollo reads variables(), queryDocument() and
 * operationId() through composeRequestBody. To read a reply, parse hands this query to
 * SimpleOperationResponseParser, and the companion invoke functions rebuild each type field by
 * field. Each nested type keeps a private RESPONSE_FIELDS array whose index order is shared by its
 * reader and its marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankType
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * The four strings are required. base64Request defaults to Input.absent(), which leaves it out of
 * the variable map. As a data class, equality and hashCode cover these five constructor properties
 * only.
 */
data class GetAllNetBankingBanksQuery(val merchantKey: String, val accountKey: String, val customerId: String, val checksum: String, val base64Request: Input<String> = Input.absent()) : Query<GetAllNetBankingBanksQuery.Data, GetAllNetBankingBanksQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Builds a new map on each call. The keys must match the $-variables in QUERY_DOCUMENT and
        // the variableName entries in Data.RESPONSE_FIELDS. For example, with base64Request absent
        // the map has 4 entries. An Input that is defined but holds null still adds the key with a
        // null value, giving 5 entries.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customerId"] = customerId
            result["checksum"] = checksum
            // base64Request is only sent when it was explicitly set
            if (base64Request.defined) {
                result["base64Request"] = base64Request.value
            }
            return result
        }

        // The returned marshaller is given the whole query instance rather than this Variables
        // object.
        override fun marshaller(): InputFieldMarshaller = GetAllNetBankingBanksQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetAllNetBankingBanksQuery)
    }

    /**
     * Returns the text that was minified once when the companion was initialised, so no
     * minification happens per request.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A new mapper instance is created on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetAllNetBankingBanksQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Every other parse overload ends here. An IOException raised while reading the source reaches
     * the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional arguments follow the three-argument overload's order: autoPersistQueries =
     * false and withQueryDocument = true. The body therefore carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
    )

    /**
     * Uses the same false/true choice as the overload above, with ScalarTypeAdapters.DEFAULT. It
     * repeats the call instead of delegating, so a change to the defaults must be made in both
     * places.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller set both flags. For example, passing autoPersistQueries = true and
     * withQueryDocument = false asks the composer to build a body without the query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    )

    /**
     * Repeats the OPERATION_ID literal instead of referring to it, so changing one requires
     * changing the other to keep them equal.
     */
    override fun operationId(): String = "708e028cb5c569b98a801059c2f63ad147cbc8c2d27d84225950dc3e23f60481"

    /**
     * Returns the argument unchanged, null included, because this query uses Data for both its raw
     * and its wrapped data type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Both lists and all their elements are non-null. The companion invoke enforces this when
     * reading.
     */
    data class Data(val popularBanks: List<PopularBank>, val otherBanks: List<OtherBank>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], popularBanks, GetAllNetBankingBanksQueryDataMarshallerClosure1x1)
                writer.writeList(RESPONSE_FIELDS[1], otherBanks, GetAllNetBankingBanksQueryDataMarshallerClosure1x2)
            }
        }

        companion object {
            /**
             * Both entries share the field name netbankingBanks and differ by response name (the
             * alias), so each list is found under its own alias. Arguments of kind Variable name
             * keys of valueMap. bankType and version are literal values that mirror QUERY_DOCUMENT
             * and must stay in step with it. The false flag marks each list as not optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("popularBanks", "netbankingBanks", mapOf(
                            Pair("merchantKey", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "merchantKey")
                            )),
                            Pair("accountKey", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "accountKey")
                            )),
                            Pair("customerId", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "customerId")
                            )),
                            Pair("checksum", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "checksum")
                            )),
                            Pair("base64Request", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "base64Request")
                            )),
                            Pair("bankType", "POPULAR"),
                            Pair("version", "V2")
                    ), false, null),
                    ResponseField.forList("otherBanks", "netbankingBanks", mapOf(
                            Pair("merchantKey", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "merchantKey")
                            )),
                            Pair("accountKey", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "accountKey")
                            )),
                            Pair("customerId", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "customerId")
                            )),
                            Pair("checksum", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "checksum")
                            )),
                            Pair("base64Request", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "base64Request")
                            )),
                            Pair("bankType", "OTHERS"),
                            Pair("version", "V2")
                    ), false, null)
            )

            /**
             * Reads the lists in RESPONSE_FIELDS order. A missing or null list fails at the first
             * !! with a NullPointerException. A null element fails inside map { it!! }. An empty
             * array such as popularBanks: [] yields an empty list.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readList<PopularBank>(RESPONSE_FIELDS[0], GetAllNetBankingBanksQueryDataCompanionInvokePopularBanksClosure1x1)!!.map { it!! },
                        reader.readList<OtherBank>(RESPONSE_FIELDS[1], GetAllNetBankingBanksQueryDataCompanionInvokeOtherBanksClosure1x1)!!.map { it!! }
                )
            }
        }
    }

    /**
     * The first four properties are non-null and the last four are nullable, matching the optional
     * flags (false, then true) in RESPONSE_FIELDS below.
     */
    data class PopularBank(val __typename: String, val name: String, val code: String, val bankType: BankType, val artwork: Artwork?, val errorMessage: String?, val isAvailable: Boolean?, val promotionText: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], code)
                // The enum goes out as its rawValue string. On the way in, invoke turns the string
                // back into a BankType through BankType.safeValueOf.
                writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
                // When artwork is null, a null marshaller is passed, so the field is written as
                // null instead of as an object.
                writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
                writer.writeString(RESPONSE_FIELDS[5], errorMessage)
                writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
                writer.writeString(RESPONSE_FIELDS[7], promotionText)
            }
        }

        companion object {
            /**
             * The marshaller and invoke both address fields by position in this array. Inserting a
             * field in the middle means updating every index in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forEnum("bankType", "bankType", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null)
            )

            /**
             * Required fields are forced with !!, so a missing __typename, name, code or bankType
             * throws a NullPointerException. The four optional fields are passed through as read,
             * null included.
             */
            operator fun invoke(reader: ResponseReader): PopularBank {
                return PopularBank(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        BankType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                        reader.readObject<Artwork>(RESPONSE_FIELDS[4], GetAllNetBankingBanksQueryPopularBankCompanionInvokeArtworkClosure1x1),
                        reader.readString(RESPONSE_FIELDS[5]),
                        reader.readBoolean(RESPONSE_FIELDS[6]),
                        reader.readString(RESPONSE_FIELDS[7])
                )
            }
        }
    }

    /**
     * Both fields are required. invoke throws a NullPointerException if either is absent from the
     * reply.
     */
    data class Artwork(val __typename: String, val src: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Reads __typename at index 0 and src at index 1, the same order the marshaller
             * writes.
             */
            operator fun invoke(reader: ResponseReader): Artwork {
                return Artwork(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    /**
     * Has the same shape as PopularBank but is a separate type with its own Artwork1. Data-class
     * equality checks the class, so a PopularBank and an OtherBank with identical values are never
     * equal.
     */
    data class OtherBank(val __typename: String, val name: String, val code: String, val bankType: BankType, val artwork: Artwork1?, val errorMessage: String?, val isAvailable: Boolean?, val promotionText: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], code)
                writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
                writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
                writer.writeString(RESPONSE_FIELDS[5], errorMessage)
                writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
                writer.writeString(RESPONSE_FIELDS[7], promotionText)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forEnum("bankType", "bankType", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null)
            )

            /**
             * Behaves the same as PopularBank.invoke: NullPointerException on a missing required
             * field, nulls kept for the optional ones.
             */
            operator fun invoke(reader: ResponseReader): OtherBank {
                return OtherBank(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        BankType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                        reader.readObject<Artwork1>(RESPONSE_FIELDS[4], GetAllNetBankingBanksQueryOtherBankCompanionInvokeArtworkClosure1x1),
                        reader.readString(RESPONSE_FIELDS[5]),
                        reader.readBoolean(RESPONSE_FIELDS[6]),
                        reader.readString(RESPONSE_FIELDS[7])
                )
            }
        }
    }

    /**
     * Mirrors Artwork field for field, but is a distinct class used only by OtherBank.
     */
    data class Artwork1(val __typename: String, val src: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Reads both required strings by index and throws a NullPointerException if either is
             * missing.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 {
                return Artwork1(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * The same literal that operationId() returns.
         */
        const val OPERATION_ID = "708e028cb5c569b98a801059c2f63ad147cbc8c2d27d84225950dc3e23f60481"

        /**
         * ${'$'} produces a literal dollar sign, since a bare $ would start a Kotlin string
         * template. Only base64Request is declared as a nullable String. The other four are
         * String!. Both aliased fields pass the same five variables and differ only in bankType.
         */
        internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getAllNetBankingBanks(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String) {\n" +
                "  popularBanks: netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: POPULAR, version: V2) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    code\n" +
                "    bankType\n" +
                "    artwork {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    errorMessage\n" +
                "    isAvailable\n" +
                "    promotionText\n" +
                "  }\n" +
                "  otherBanks: netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, bankType: OTHERS, version: V2) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    code\n" +
                "    bankType\n" +
                "    artwork {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    errorMessage\n" +
                "    isAvailable\n" +
                "    promotionText\n" +
                "  }\n" +
                "}")

        /**
         * Its name() must match the operation name declared in QUERY_DOCUMENT.
         */
        internal val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getAllNetBankingBanks"
        }
    }
}
