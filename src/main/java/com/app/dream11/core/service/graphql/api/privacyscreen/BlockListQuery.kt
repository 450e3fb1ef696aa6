/*
 * Defines a paged GraphQL query for a block list, keyed by one `pageNo` argument, together with
 * the typed models its response is read into. Requests are built by `composeRequestBody`, which
 * hands this operation, its minified `QUERY_DOCUMENT` and the `pageNo` value from `variables()` to
 * `OperationRequestBodyComposer`. Responses go through the `parse` overloads into
 * `SimpleOperationResponseParser`, which builds `Data`, then `BlockList`, then each `Edge` and
 * `PageInfo`. Each nested companion reads its `RESPONSE_FIELDS` by index, and each `marshaller`
 * writes the same fields in the same index order.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class BlockListQuery(
    val pageNo: Int
) : Query<BlockListQuery.Data, BlockListQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization and out of the data-class `equals` and `hashCode`, which
     * compare only `pageNo`; `valueMap` reads `pageNo` on every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // This key must match the `$pageNo` variable declared in `QUERY_DOCUMENT` and the
            // `variableName` referenced in `Data.RESPONSE_FIELDS`, or the argument will not bind.
            result["pageNo"] = pageNo
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return BlockListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@BlockListQuery)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * `Data` is used both as the raw and the wrapped type, so wrapping returns the value
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = BlockListQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Every other `parse` overload ends here; this one uses whatever scalar adapters the caller
     * passes.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(
        source, this,
        scalarTypeAdapters
    )

    /**
     * Wraps the bytes in a buffer and delegates, so all parse overloads share one path through
     * SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * With no adapters given, `ScalarTypeAdapters.DEFAULT` is used, so custom scalar mappings
     * registered elsewhere do not apply on this path.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags `false, true` send the full query text with no automatic persisted-query flag; the
     * three-argument overload lets a caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Prints only `pageNo`, because the variables object is not a constructor property.
     */
    override fun toString(): String = "BlockListQuery(pageNo=$pageNo)"

    data class Data(
        val blockList: BlockList?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                // A null `blockList` is written as null rather than skipped, which matches the
                // field being declared nullable below.
                it.writeObject(
                    RESPONSE_FIELDS[0],
                    blockList?.marshaller()
                )
            }

        companion object {
            /**
             * The `blockList` field takes its `pageNo` argument from the operation variable rather
             * than a literal value, so each page needs a new `BlockListQuery` instance.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "blockList",
                    "blockList",
                    mapOf<String, Any>(
                        "pageNo" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "pageNo"
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(RESPONSE_FIELDS[0], BlockListQueryDataCompanionInvokeBlockListClosure1x1)
            )

            fun Mapper(): ResponseFieldMapper<Data> = BlockListQueryDataCompanionMapperInlinedInvokeClosure()
        }
    }

    companion object {
        /**
         * Returned by `operationId()` as a fixed identifier for this operation.
         */
        const val OPERATION_ID = "0df264a6339b3493859dd0fcca6fa467bcaeded69d36e2cb731f17a5c49a3910"
        /**
         * Minified once, when the companion is initialized, and then shared by every instance
         * through `queryDocument()`.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query BlockListQuery(\$pageNo: Int!) {\n  blockList(pageNo: \$pageNo) {\n    __typename\n    edges {\n      __typename\n      id\n      teamName\n      profilePicUrl\n      userGuid\n      connectionStatus\n    }\n    pageInfo {\n      __typename\n      previousPage\n      nextPage\n    }\n  }\n}"
        )
        val OPERATION_NAME: OperationName =
            object :
                OperationName {
                override fun name(): String = "BlockListQuery"
            }
    }

    /**
     * The default `__typename` applies only when the class is built directly; `invoke` always
     * passes the value read from the response.
     */
    data class BlockList(
        val __typename: String = "BlockedUserResult",
        val edges: List<Edge>,
        val pageInfo: PageInfo?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                // The edges are written as a list, with
                // `BlockListQueryBlockListMarshallerClosure1x1` passed for the elements.
                it.writeList(RESPONSE_FIELDS[1], edges, BlockListQueryBlockListMarshallerClosure1x1)
                it.writeObject(
                    RESPONSE_FIELDS[2],
                    pageInfo?.marshaller()
                )
            }

        companion object {
            /**
             * Index order here is the contract shared by `marshaller` and `invoke`; reordering
             * entries without updating both breaks reading and writing.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, true, null)
            )

            /**
             * `__typename` and `edges` are non-null in the schema, so a missing value throws
             * `NullPointerException`. `map { it!! }` also throws if any single list element is
             * null, so one bad entry fails the whole page. An empty list is fine and yields no
             * edges.
             */
            operator fun invoke(reader: ResponseReader): BlockList = BlockList(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readList<Edge>(
                    RESPONSE_FIELDS[1], BlockListQueryBlockListCompanionInvokeEdgesClosure1x1
                )!!.map { it!! },
                reader.readObject(RESPONSE_FIELDS[2], BlockListQueryBlockListCompanionInvokePageInfoClosure1x1)
            )

            fun Mapper(): ResponseFieldMapper<BlockList> = BlockListQueryBlockListCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * One entry on the page; only `id` and `teamName` are required, and the other fields may be
     * absent.
     */
    data class Edge(
        val __typename: String = "BlockedUser",
        val id: Int,
        val teamName: String,
        val profilePicUrl: String?,
        val userGuid: String?,
        val connectionStatus: MyConnectionStatus?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                it.writeInt(RESPONSE_FIELDS[1], id)
                it.writeString(RESPONSE_FIELDS[2], teamName)
                it.writeString(RESPONSE_FIELDS[3], profilePicUrl)
                it.writeString(RESPONSE_FIELDS[4], userGuid)
                // The enum is written as its `rawValue` string, which is the same form `invoke`
                // reads back with `readString`.
                it.writeString(
                    RESPONSE_FIELDS[5],
                    connectionStatus?.rawValue
                )
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("teamName", "teamName", null, false, null),
                ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge = Edge(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
                reader.readString(RESPONSE_FIELDS[2])!!,
                reader.readString(RESPONSE_FIELDS[3]),
                reader.readString(RESPONSE_FIELDS[4]),
                reader.readString(RESPONSE_FIELDS[5])?.let { MyConnectionStatus.Companion.safeValueOf(it) }
            )

            fun Mapper(): ResponseFieldMapper<Edge> = BlockListQueryEdgeCompanionMapperInlinedInvokeClosure()
        }
    }

    /**
     * Both page numbers are nullable, so the code treats a null `previousPage` or `nextPage` as a
     * valid value and does not guard against it.
     */
    data class PageInfo(
        val __typename: String = "PageInfo",
        val previousPage: Int?,
        val nextPage: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(
                    RESPONSE_FIELDS[0], __typename
                )
                // Null page numbers are passed straight to `writeInt`, which matches their
                // nullable `ResponseField` entries.
                it.writeInt(RESPONSE_FIELDS[1], previousPage)
                it.writeInt(RESPONSE_FIELDS[2], nextPage)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("previousPage", "previousPage", null, true, null),
                ResponseField.forInt("nextPage", "nextPage", null, true, null)
            )

            /**
             * Only `__typename` is forced non-null; a response such as
             * `{"__typename":"PageInfo","previousPage":null,"nextPage":3}` builds
             * `PageInfo("PageInfo", null, 3)`.
             */
            operator fun invoke(reader: ResponseReader): PageInfo = PageInfo(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1]),
                reader.readInt(RESPONSE_FIELDS[2])
            )

            fun Mapper(): ResponseFieldMapper<PageInfo> = BlockListQueryPageInfoCompanionMapperInlinedInvokeClosure()
        }
    }
}
