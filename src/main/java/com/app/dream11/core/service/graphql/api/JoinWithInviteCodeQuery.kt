/*
 * Looks up league details by invite code, site and round id over GraphQL, and turns the JSON reply
 * into nested Kotlin data classes. The three constructor values become the operation's variables,
 * which composeRequestBody sends together with QUERY_DOCUMENT. Every parse overload ends in
 * SimpleOperationResponseParser, which builds the root Data. Data's reader then builds
 * LeagueDetailsFromInviteCode, and that reader builds Squad, Tour and Round. Each nested class
 * pairs a companion RESPONSE_FIELDS array with an invoke reader and a marshaller that both use the
 * same array indices, so reading and writing stay tied to the same field descriptions.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Holds the request inputs and nothing else, so two instances with equal inviteCode, site and
 * roundId compare equal. Data is used for both the raw and the wrapped result type, which is why
 * wrapData below can return its argument unchanged.
 */
data class JoinWithInviteCodeQuery(
    val inviteCode: String,
    val site: String,
    val roundId: Int
) :
    Query<JoinWithInviteCodeQuery.Data, JoinWithInviteCodeQuery.Data, Operation.Variables> {
    /**
     * Built once per query instance and left out of Java serialization. It reads the outer
     * properties through this@JoinWithInviteCodeQuery, so it always reflects the values this query
     * was constructed with.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Keys must match the $-variable names in QUERY_DOCUMENT and the "variableName" entries in
        // Data.RESPONSE_FIELDS. A fresh map is built on every call, and none of its values is null
        // because all three properties are non-null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["inviteCode"] = this@JoinWithInviteCodeQuery.inviteCode
            result["site"] = this@JoinWithInviteCodeQuery.site
            result["roundId"] = this@JoinWithInviteCodeQuery.roundId
            return result
        }

        // Returns a marshaller built around the enclosing query, not around this anonymous object,
        // so it reads the same three properties that valueMap exposes.
        override fun marshaller(): InputFieldMarshaller {
            return JoinWithInviteCodeQueryVariablesMarshallerInlinedInvokeClosure1x1(this@JoinWithInviteCodeQuery)
        }
    }
    /**
     * Returns the minified text from the companion, so the string is built once and shared by all
     * instances.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the fixed identifier kept in the companion next to the query text.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Hands out a new mapper on each call; the mapper is what turns the response's data object
     * into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return JoinWithInviteCodeQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Passing this lets the parser reach this operation's response mapper and variables while it
     * reads the stream.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<Data> {
        // Wraps the bytes in a BufferedSource so that every parse overload ends up in the same
        // SimpleOperationResponseParser path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default adapters, so custom scalars such as the ID in leagueId are converted with
     * the library's built-in handling.
     */
    override fun parse(source: BufferedSource): ApolloResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The flags are passed positionally in the same order as the three-argument overload below:
     * autoPersistQueries is false and withQueryDocument is true, so this body always carries the
     * full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )
    }

    /**
     * Same body as above, but built with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Leaves both flags to the caller. For example, (true, false, adapters) produces a body
     * without the query text, while (false, true, adapters) matches the one-argument overload.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns the argument as is, because the operation declares Data as both its data type and
     * its wrapped result type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Root of the response. leagueDetailsFromInviteCode is nullable because its response field is
     * declared optional, so a null from the server yields Data(null) rather than a failure.
     */
    data class Data(
        val leagueDetailsFromInviteCode: LeagueDetailsFromInviteCode?
    ) : Operation.Data {
        /**
         * Writes the single root field at index 0. When leagueDetailsFromInviteCode is null, a
         * null marshaller is passed and the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        RESPONSE_FIELDS[0],
                        leagueDetailsFromInviteCode?.marshaller()
                    )
                }
            }
        }

        companion object {
            /**
             * The arguments map binds each GraphQL argument to a variable by name. Those names are
             * resolved against the keys from valueMap, so renaming one side without the other
             * breaks the binding. The true flag marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "leagueDetailsFromInviteCode",
                    "leagueDetailsFromInviteCode",
                    mapOf<String, Any>(
                        "inviteCode" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "inviteCode"
                        ),
                        "site" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "site"
                        ),
                        "roundId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "roundId"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads index 0 with a closure that builds LeagueDetailsFromInviteCode. A null object
             * in the response leaves the property null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    leagueDetailsFromInviteCode = reader.readObject(
                        RESPONSE_FIELDS[0],
                        JoinWithInviteCodeQueryDataCompanionInvokeLeagueDetailsFromInviteCodeClosure1x1
                    )
                )
            }

            /**
             * Capitalised like a constructor. It returns a new mapper on each call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return JoinWithInviteCodeQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * __typename defaults to a fixed string for objects built in code, but invoke always
     * overwrites it with the value read from the response.
     */
    data class LeagueDetailsFromInviteCode(
        val __typename: String = "leagueDetailsFromInviteCode",
        val squads: List<Squad>?,
        val tour: Tour?,
        val leagueId: String?,
        val round: Round?
    ) {
        /**
         * The write order and indices mirror RESPONSE_FIELDS, so index 2 is tour and index 4 is
         * round. Swapping entries in the array without changing these calls would write values
         * under the wrong field descriptions.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        RESPONSE_FIELDS[0],
                        __typename
                    )
                    // The closure is applied to each Squad in the list. A null squads list is
                    // passed through to the writer as is.
                    writer.writeList(
                        RESPONSE_FIELDS[1],
                        squads,
                        JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeMarshallerClosure1x1
                    )
                    writer.writeObject(
                        RESPONSE_FIELDS[2],
                        tour?.marshaller()
                    )
                    // The cast is needed because the array is typed as ResponseField, while
                    // writeCustom needs the CustomTypeField that forCustomType created at index 3.
                    writer.writeCustom(
                        RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                        leagueId
                    )
                    writer.writeObject(
                        RESPONSE_FIELDS[4],
                        round?.marshaller()
                    )
                }
            }
        }

        companion object {
            /**
             * Only __typename is marked non-optional (false); squads, tour, leagueId and round are
             * all optional. leagueId is declared with the ID custom type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "squads",
                    "squads",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "tour",
                    "tour",
                    null,
                    true,
                    null
                ),
                ResponseField.forCustomType(
                    "leagueId",
                    "leagueId",
                    null,
                    true,
                    CustomType.ID,
                    null
                ),
                ResponseField.forObject(
                    "round",
                    "round",
                    null,
                    true,
                    null
                )
            )

            /**
             * __typename is forced with !!, so a missing value throws NullPointerException. For
             * squads, a null list stays null, but map { it!! } forces each element: a list like
             * [squad, null] throws at the second entry. leagueId is read as a String through the
             * custom-type path.
             */
            operator fun invoke(reader: ResponseReader):
                    LeagueDetailsFromInviteCode {
                return LeagueDetailsFromInviteCode(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    squads = reader.readList(
                        RESPONSE_FIELDS[1],
                        JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionInvokeSquadsClosure1x1
                    )?.map { it!! },
                    tour = reader.readObject(
                        RESPONSE_FIELDS[2],
                        JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionInvokeTourClosure1x1
                    ),
                    leagueId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                    round = reader.readObject(
                        RESPONSE_FIELDS[4],
                        JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionInvokeRoundClosure1x1
                    )
                )
            }

            fun Mapper(): ResponseFieldMapper<LeagueDetailsFromInviteCode> {
                return JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * All three properties are non-null, matching the non-optional flags in its RESPONSE_FIELDS.
     */
    data class Squad(
        val __typename: String = "Squad",
        val id: Int,
        val shortName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes __typename, id and shortName at indices 0, 1 and 2, the same order
                    // the reader uses.
                    writer.writeString(
                        RESPONSE_FIELDS[0],
                        __typename
                    )
                    writer.writeInt(
                        RESPONSE_FIELDS[1],
                        id
                    )
                    writer.writeString(
                        RESPONSE_FIELDS[2],
                        shortName
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "id",
                    "id",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "shortName",
                    "shortName",
                    null,
                    false,
                    null
                )
            )

            /**
             * Every field is forced with !!, so if any of __typename, id or shortName is null or
             * absent, reading throws NullPointerException. Through the squads map in
             * LeagueDetailsFromInviteCode.invoke, that failure ends the whole parse.
             */
            operator fun invoke(reader: ResponseReader): Squad {
                return Squad(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    shortName = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Squad> {
                return JoinWithInviteCodeQuerySquadCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Same shape as Squad, with slug in place of shortName. All three values are required when
     * reading.
     */
    data class Tour(
        val __typename: String = "Tour",
        val id: Int,
        val slug: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        RESPONSE_FIELDS[0],
                        __typename
                    )
                    writer.writeInt(
                        RESPONSE_FIELDS[1],
                        id
                    )
                    writer.writeString(
                        RESPONSE_FIELDS[2],
                        slug
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "id",
                    "id",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "slug",
                    "slug",
                    null,
                    false,
                    null
                )
            )

            /**
             * Like Squad.invoke, a null __typename, id or slug throws NullPointerException instead
             * of producing a Tour with missing values.
             */
            operator fun invoke(reader: ResponseReader): Tour {
                return Tour(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    slug = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Tour> {
                return JoinWithInviteCodeQueryTourCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Only __typename and id are required. roundStartTime is read as a Double, and roundStatus and
     * displayStatus may be absent.
     */
    data class Round(
        val __typename: String = "Round",
        val id: Int,
        val roundStartTime: Double?,
        val roundStatus: String?,
        val displayStatus: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        RESPONSE_FIELDS[0],
                        __typename
                    )
                    writer.writeInt(
                        RESPONSE_FIELDS[1],
                        id
                    )
                    // roundStartTime is nullable, so a Round without a start time writes an
                    // explicit null under this field.
                    writer.writeDouble(
                        RESPONSE_FIELDS[2],
                        roundStartTime
                    )
                    writer.writeString(
                        RESPONSE_FIELDS[3],
                        roundStatus
                    )
                    writer.writeInt(
                        RESPONSE_FIELDS[4],
                        displayStatus
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "id",
                    "id",
                    null,
                    false,
                    null
                ),
                ResponseField.forDouble(
                    "roundStartTime",
                    "roundStartTime",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "roundStatus",
                    "roundStatus",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "displayStatus",
                    "displayStatus",
                    null,
                    true,
                    null
                )
            )

            /**
             * Only the first two reads are forced with !!. For example, a reply with id 5 and no
             * roundStatus yields Round(id = 5, roundStatus = null) rather than an exception.
             */
            operator fun invoke(reader: ResponseReader): Round {
                return Round(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    roundStartTime = reader.readDouble(RESPONSE_FIELDS[2]),
                    roundStatus = reader.readString(RESPONSE_FIELDS[3]),
                    displayStatus = reader.readInt(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<Round> {
                return JoinWithInviteCodeQueryRoundCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * Fixed identifier for this operation. It is kept beside the query text that it stands
         * for.
         */
        const val OPERATION_ID: String =
            "e6815397b7e7f1890a81ca79055d6463c6e629b25b6bb5cdfaac9b41bb5e94ab"

        /**
         * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
         * template. trimMargin strips everything up to each '|', and minify then compacts the
         * text. The selection set must stay in step with the RESPONSE_FIELDS arrays: a field added
         * here but not there is never read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query joinWithInviteCode(${'$'}inviteCode: String!, ${'$'}site: String!, ${'$'}roundId: Int!) {
        |  leagueDetailsFromInviteCode(inviteCode: ${'$'}inviteCode, site: ${'$'}site, roundId: ${'$'}roundId) {
        |    __typename
        |    squads {
        |      __typename
        |      id
        |      shortName
        |    }
        |    tour {
        |      __typename
        |      id
        |      slug
        |    }
        |    leagueId
        |    round {
        |      __typename
        |      id
        |      roundStartTime
        |      roundStatus
        |      displayStatus
        |    }
        |  }
        |}
            """.trimMargin()
        )

        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "joinWithInviteCode"
            }
        }
    }
}
