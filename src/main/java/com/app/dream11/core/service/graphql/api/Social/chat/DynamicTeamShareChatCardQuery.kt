/*
 * Defines a GraphQL query that fetches one match's status, start time, the shared team's points,
 * tour name and squad short names, keyed by site and match id, with an optional snapshot id. The
 * query object supplies the query text, operation id and variables to Apollo's request composer.
 * The parse overloads send response bytes through SimpleOperationResponseParser, which builds Data
 * using the response field mapper. Data, Match, SharedTeam, Tour and Squad each pair a
 * RESPONSE_FIELDS array with an invoke(reader) that reads fields by index and a marshaller that
 * writes them back in the same index order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * site and matchId are always sent, while snapshotId is sent only when defined, so the default
 * Input.absent() leaves it out of the variables entirely instead of sending null.
 */
data class DynamicTeamShareChatCardQuery(val site: String, val matchId: Int, val snapshotId: Input<String> = Input.absent()) : Query<DynamicTeamShareChatCardQuery.Data, DynamicTeamShareChatCardQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This overload and the one without arguments always embed the full query document and never
     * request automatic persisted queries; only the three-argument overload lets a caller change
     * either choice.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(autoPersistQueries = false, withQueryDocument = true, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(autoPersistQueries = false, withQueryDocument = true, operation = this, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The query's data type and wrapped type are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is copied into a fresh okio Buffer so every overload ends in the
     * BufferedSource version; the overloads without adapters fall back to
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * SimpleOperationResponseParser uses the mapper returned here to turn the response reader into
     * a Data instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DynamicTeamShareChatCardQueryResponseFieldMapperInlinedInvokeClosure()

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["site"] = site
            result["matchId"] = matchId
            // A defined Input whose value is null still adds the snapshotId key with a null value,
            // which differs from the absent default, where the map holds only the two keys site
            // and matchId.
            if (snapshotId.defined) result["snapshotId"] = snapshotId.value

            return result
        }

        // The enclosing query instance is passed so the marshaller writes the same site, matchId
        // and snapshotId that valueMap reports.
        override fun marshaller(): InputFieldMarshaller = DynamicTeamShareChatCardQueryVariablesMarshallerInlinedInvokeClosure1x1(this@DynamicTeamShareChatCardQuery)
    }
    companion object {
        const val OPERATION_ID: String = "5c07d51596735739e3175f264487c7721daa24fcc6178139b0cab691dce84366"
        /**
         * ${'$'} emits a literal dollar sign so Kotlin does not interpolate $site. trimMargin
         * strips the leading "|" margins before the minifier compacts the text that goes into the
         * request body.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query DynamicTeamShareChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}snapshotId: String) {
          |  match(site: ${'$'}site, id: ${'$'}matchId) {
          |    __typename
          |    status
          |    startTime
          |    sharedTeam(snapshotId: ${'$'}snapshotId) {
          |      __typename
          |      points
          |    }
          |    tour {
          |      __typename
          |      name
          |    }
          |    squads {
          |      __typename
          |      shortName
          |    }
          |  }
          |}""".trimMargin())

        /**
         * This name has to stay equal to the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DynamicTeamShareChatCard"
        }
    }

    /**
     * match is nullable, matching the true nullable flag on its field, so a response without a
     * match yields Data(match = null) instead of a parse failure.
     */
    data class Data(val match: Match?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
              it.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map ties the match field to its variables, with site taken from $site
             * and id taken from $matchId. Both invoke and marshaller reach this field as index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("match", "match", mapOf<String, Any>(
            "site" to mapOf(
              "kind" to "Variable",
              "variableName" to "site"
            ), "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "matchId"
            )), true, null))

            operator fun invoke(reader: ResponseReader): Data {
              return Data(match = reader.readObject<Match>(RESPONSE_FIELDS[0], DynamicTeamShareChatCardQueryDataCompanionInvokeMatchClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Data> {
              return DynamicTeamShareChatCardQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Only sharedTeam is nullable, while status, startTime, tour and squads are required and are
     * enforced with !! when read.
     */
    data class Match(val __typename: String = "Match", val status: MatchStatus, val startTime: Date, val sharedTeam: SharedTeam?, val tour: Tour, val squads: List<Squad>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              // The enum is written as its raw string, the reverse of the MatchStatus.safeValueOf
              // call in invoke.
              it.writeString(RESPONSE_FIELDS[1], status.rawValue)
              // The cast holds because index 2 is built with forCustomType and CustomType.DATE;
              // reordering RESPONSE_FIELDS would make this cast throw ClassCastException.
              it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
              it.writeObject(RESPONSE_FIELDS[3], sharedTeam?.marshaller())
              it.writeObject(RESPONSE_FIELDS[4], tour.marshaller())
              it.writeList(RESPONSE_FIELDS[5], squads, DynamicTeamShareChatCardQueryMatchMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * Both marshaller and invoke index this array by position 0 to 5, so adding or moving
             * a field means shifting every index in both methods.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("status", "status", null, false, null), ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null), ResponseField.forObject("sharedTeam", "sharedTeam", mapOf<String, Any>(
            "snapshotId" to mapOf(
              "kind" to "Variable",
              "variableName" to "snapshotId"
            )), true, null), ResponseField.forObject("tour", "tour", null, false, null), ResponseField.forList("squads", "squads", null, false, null))

            operator fun invoke(reader: ResponseReader): Match {
              // Each !! turns a null in a required field into a NullPointerException during
              // parsing. The squads elements also get !!, so a list such as [Squad, null] fails
              // the whole Match even though the list itself is present.
              return Match(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
              status = reader.readString(RESPONSE_FIELDS[1])!!.let { MatchStatus.safeValueOf(it) },
              startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
              sharedTeam = reader.readObject<SharedTeam>(RESPONSE_FIELDS[3], DynamicTeamShareChatCardQueryMatchCompanionInvokeSharedTeamClosure1x1),
              tour = reader.readObject<Tour>(RESPONSE_FIELDS[4], DynamicTeamShareChatCardQueryMatchCompanionInvokeTourClosure1x1)!!,
              squads = reader.readList<Squad>(RESPONSE_FIELDS[5], DynamicTeamShareChatCardQueryMatchCompanionInvokeSquadsClosure1x1)!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Match> {
              return DynamicTeamShareChatCardQueryMatchCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * points is nullable, so a team without a score keeps null here, and writeDouble writes that
     * null back out.
     */
    data class SharedTeam(val __typename: String = "UserTeam", val points: Double?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeDouble(RESPONSE_FIELDS[1], points)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("points", "points", null, true, null))

            operator fun invoke(reader: ResponseReader): SharedTeam {
              // Only __typename is forced with !!, so a missing points value parses as null
              // instead of throwing.
              return SharedTeam(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
              points = reader.readDouble(RESPONSE_FIELDS[1]))
            }

            fun Mapper(): ResponseFieldMapper<SharedTeam> {
              return DynamicTeamShareChatCardQuerySharedTeamCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Both fields are required, and reading either as null fails the surrounding Match parse
     * through the !! in invoke.
     */
    data class Tour(val __typename: String = "Tour", val name: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null))

            operator fun invoke(reader: ResponseReader): Tour {
              return Tour(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
              name = reader.readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Tour> {
              return DynamicTeamShareChatCardQueryTourCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Squads keep the response's list order because invoke maps the read list element by element.
     */
    data class Squad(val __typename: String = "Squad", val shortName: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], shortName)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("shortName", "shortName", null, false, null))

            operator fun invoke(reader: ResponseReader): Squad {
              // shortName is required, so a squad entry without one throws here and aborts parsing
              // of the whole Match.
              return Squad(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
              shortName = reader.readString(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Squad> {
              return DynamicTeamShareChatCardQuerySquadCompanionMapperInlinedInvokeClosure()
            }
        }
    }
}
