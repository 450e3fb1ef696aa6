/*
 * Defines an Apollo GraphQL query that fetches, for one tour on a site, the id of its next active
 * match. The constructor's site and id become the query variables, which the request-body composer
 * reads through variables(). Every parse overload funnels into the BufferedSource one, which hands
 * this operation to Apollo's response parser. Response rows are built top-down by the companion
 * invoke readers, from Data to Tour to NextActiveMatchDetails. Each marshaller writes fields back
 * in the same RESPONSE_FIELDS index order its reader uses.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose as compose
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse as parseResponse
import okio.ByteString
import java.io.IOException
import kotlin.jvm.Transient

/**
 * site feeds the $site variable; id feeds $id, which the document passes to tours as the tourId
 * argument.
 */
data class FetchMatchInfoFromTourIdQuery(
    val site: String,
    val id: Int
) : Query<FetchMatchInfoFromTourIdQuery.Data, FetchMatchInfoFromTourIdQuery.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID: String =
            "64aef7ed0bcd1341c744e6635dbc0333e7b411275fdb442daeae070ebefa191b"

        /**
         * Minified once when the companion loads; the capitalized NextActiveMatchDetails selection
         * must match the response name used in Tour's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query FetchMatchInfoFromTourIdQuery(${'$'}site: String!, ${'$'}id: Int!) {\n" +
                "  tours(site: ${'$'}site, tourId: ${'$'}id) {\n" +
                "    __typename\n" +
                "    NextActiveMatchDetails {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FetchMatchInfoFromTourIdQuery"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped type, so it passes through unchanged and a null stays
     * null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Uses the same false and true flags as the no-argument overload below, differing only in the
     * adapters supplied.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        compose(this, false, true, scalarTypeAdapters)


    override fun composeRequestBody(withErrors:Boolean,withoutNullFields:Boolean,scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        compose(this,withErrors,withoutNullFields,scalarTypeAdapters)


    override fun composeRequestBody(): ByteString =
        compose(
            this, false, true,
            ScalarTypeAdapters.DEFAULT
        )

    /**
     * Wraps the bytes in a fresh okio Buffer so this path ends in the source-based overload that
     * does the real parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)


    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload ends here, so any change to parsing only has to be made in this
     * one place.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parseResponse(source, this, scalarTypeAdapters)

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        FetchMatchInfoFromTourIdQueryResponseFieldMapperInlinedInvokeClosure()

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; its keys must match the $site and $id names declared in
        // the query document.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["site"] = site
            result["id"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller =
            FetchMatchInfoFromTourIdQueryVariablesMarshallerInlinedInvokeClosure1x1(this@FetchMatchInfoFromTourIdQuery)
    }
    /**
     * tours is a non-null list of non-null Tour values, which the reader below enforces.
     */
    data class Data(val tours: List<Tour>) : Operation.Data {
        /**
         * A null entry in the list writes a null object, because it?.marshaller() yields null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(
                RESPONSE_FIELDS[0],
                tours
            ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        }

        companion object {
            /**
             * The argument map binds site to $site and tourId to $id; the field is declared
             * non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "tours", "tours",
                    mapOf("site" to mapOf("kind" to "Variable", "variableName" to "site"), "tourId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "id"
                    )), false, null
                ))

            /**
             * Both the list and each item are forced with !!, so a null tours value or a null
             * entry throws NullPointerException instead of yielding Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                tours = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { Tour(it) } as Tour
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    data class Tour(
        val __typename: String = "Tour",
        val nextActiveMatchDetails: NextActiveMatchDetails?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], nextActiveMatchDetails?.marshaller())
        }

        companion object {
            /**
             * Index 0 holds __typename and index 1 the nested object, which is marked optional;
             * marshaller and invoke index the same way, so a reorder must change both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("NextActiveMatchDetails", "NextActiveMatchDetails", null, true, null)
            )

            /**
             * __typename is forced non-null, while the nested object may come back null and is
             * stored as is.
             */
            operator fun invoke(reader: ResponseReader): Tour = Tour(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                nextActiveMatchDetails = reader.readObject<NextActiveMatchDetails>(
                    RESPONSE_FIELDS[1],
                    FetchMatchInfoFromTourIdQueryTourCompanionInvokeNextActiveMatchDetailsClosure1x1
                )
            )

            fun Mapper(): ResponseFieldMapper<Tour> =
                FetchMatchInfoFromTourIdQueryTourCompanionMapperInlinedInvokeClosure()
        }
    }

    data class NextActiveMatchDetails(
        val __typename: String = "Match",
        val id: Int
    ) {
        /**
         * Writes typename, then id, in the order the reader expects.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * Both reads are forced with !!, so a missing typename or id throws; for example, a
             * typename of Match and an id of 42 yield NextActiveMatchDetails("Match", 42).
             */
            operator fun invoke(reader: ResponseReader): NextActiveMatchDetails {
                return NextActiveMatchDetails(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!.toInt()
                )
            }

            fun Mapper(): ResponseFieldMapper<NextActiveMatchDetails> =
                FetchMatchInfoFromTourIdQueryNextActiveMatchDetailsCompanionMapperInlinedInvokeClosure()
        }
    }
}
