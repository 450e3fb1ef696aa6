/*
 * Defines a GraphQL query that fetches tiers, optionally narrowed by a tier id, with each tier's
 * benefits, and turns the response into immutable data classes. The query object supplies its
 * document, operation id and variables to request-body composition, and every parse overload ends
 * in SimpleOperationResponseParser, which reads through responseFieldMapper, then Data, Tier and
 * TierBenefit factories in turn. Each nested class keeps a private RESPONSE_FIELDS array whose
 * index order its reader and its marshaller both rely on. The isCbFlowEnabled variable is sent
 * with the request and also gates two benefit fields through @include.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import com.apollographql.apollo.api.OperationName
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * tierId defaults to Input.absent(), so callers can omit it and the variable is then left out of
 * the request entirely; isCbFlowEnabled has no default and must always be given.
 */
class TierDataQuery(val tierId: Input<Int> = Input.absent(), val isCbFlowEnabled: Boolean) : Query<TierDataQuery.Data,
    TierDataQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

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
     * Data is used as both the raw and the wrapped result type, so the parsed value passes through
     * unchanged.
     */
    override fun wrapData(data: TierDataQuery.Data?): TierDataQuery.Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // This mapper is the entry point the response parser uses to build the root Data from the
        // top-level reader.
        return ResponseFieldMapper.invoke { responseReader: ResponseReader -> Data.invoke(responseReader) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // A ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource by
        // the overload above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Without explicit adapters, parsing falls back to ScalarTypeAdapters.DEFAULT; both
        // single-argument overloads do the same.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries = false and withQueryDocument = true, so the default body
        // carries the full minified query text rather than relying only on the operation id.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * tiers itself may not be null, but individual entries may be, as the nullable Tier element
     * type allows.
     */
    data class Data(val tiers: List<Tier?>) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Null list items are written as null objects via it?.marshaller(), so a null tier
            // stays null when round-tripped.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], tiers) { value: List<Tier?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The tiers field takes its tierId argument from the query variable of the same name,
             * resolved at request time rather than fixed here.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "tiers", "tiers", mapOf("tierId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "tierId"
                    )), false, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // A missing or null tiers list throws on the !! here even though individual null
                // entries are accepted.
                return Data(
                    reader.readList<Tier>(
                        RESPONSE_FIELDS[0]
                    ) { reader: ResponseReader.ListItemReader ->
                        reader.readObject<Tier> { reader: ResponseReader ->
                            Tier.invoke(reader)
                        }
                    }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader: ResponseReader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * __typename has a default, but the reader always overwrites it with the value from the
     * response.
     */
    data class Tier(
        val __typename: String = "Tier",
        val name: String,
        val id: Int,
        val rank: Int,
        val tierBenefits: List<TierBenefit>
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename);
                // Writes must use the same indexes as invoke reads; reordering RESPONSE_FIELDS
                // without updating both breaks round-tripping.
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeInt(RESPONSE_FIELDS[2], id)
                writer.writeInt(RESPONSE_FIELDS[3], rank);
                writer.writeList(
                    RESPONSE_FIELDS[4],
                    tierBenefits
                ) { value: List<TierBenefit>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forInt("rank", "rank", null, false, null),
                ResponseField.forList("tierBenefits", "tierBenefits", null, false, null)
            )

            /**
             * Every scalar is required: a null __typename, name, id or rank throws on its !!.
             */
            operator fun invoke(reader: ResponseReader): Tier {
                // The benefit list is non-null and so is each element; a null list or any null
                // entry fails the !! checks, rather than being dropped.
                return Tier(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readInt(RESPONSE_FIELDS[2])!!,
                    reader.readInt(RESPONSE_FIELDS[3])!!,
                    reader.readList<TierBenefit>(
                        RESPONSE_FIELDS[4]
                    ) { reader: ResponseReader.ListItemReader ->
                        reader.readObject<TierBenefit>(
                            fun(
                                reader
                            ): TierBenefit {
                                return TierBenefit.invoke(reader)
                            })
                    }!!.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Tier> {
                return ResponseFieldMapper.invoke { reader: ResponseReader -> Tier.invoke(reader) }
            }
        }

    }

    /**
     * subTitle, bucketBenefitId and isClaimed are the only nullable fields; the last two also
     * depend on the isCbFlowEnabled variable.
     */
    data class TierBenefit(
        val __typename: String = "TierBenefits",
        val title: String,
        val subTitle: String?,
        val isHighlighted: Boolean,
        val iconUrl: String,
        val bucketBenefitId: Int?,
        val isClaimed: Boolean?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title);
                // Nullable fields are written as-is, so a null subTitle, bucketBenefitId or
                // isClaimed is written out as null.
                writer.writeString(RESPONSE_FIELDS[2], subTitle)
                writer.writeBoolean(RESPONSE_FIELDS[3], isHighlighted)
                writer.writeString(RESPONSE_FIELDS[4], iconUrl);
                writer.writeInt(RESPONSE_FIELDS[5], bucketBenefitId)
                writer.writeBoolean(RESPONSE_FIELDS[6], isClaimed)
            }
        }

        companion object {
            /**
             * Order here fixes the indexes 0 to 6 used by both invoke and marshaller below.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("subTitle", "subTitle", null, true, null),
                ResponseField.forBoolean(
                    "isHighlighted",
                    "isHighlighted", null, false, null
                ),
                ResponseField.forString("iconUrl", "iconUrl", null, false, null),
                ResponseField.forInt(
                    "bucketBenefitId", "bucketBenefitId", null, true,
                    listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled", false))
                ),
                ResponseField.forBoolean(
                    "isClaimed",
                    "isClaimed", null, true,
                    listOf(ResponseField.Condition.booleanCondition("isCbFlowEnabled", false))
                )
            )

            operator fun invoke(reader: ResponseReader): TierBenefit {
                // Only subTitle, bucketBenefitId and isClaimed are read without !!, so only those
                // tolerate null.
                return TierBenefit(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readBoolean(RESPONSE_FIELDS[3])!!,
                    reader.readString(RESPONSE_FIELDS[4])!!,
                    reader.readInt(RESPONSE_FIELDS[5]),
                    reader.readBoolean(RESPONSE_FIELDS[6]))
            }

            fun Mapper(): ResponseFieldMapper<TierBenefit> {
                return ResponseFieldMapper.invoke { reader: ResponseReader -> TierBenefit.invoke(reader) }
            }
        }
    }
    /**
     * Marked transient so this derived object is excluded from JVM serialization of the query; it
     * reads the constructor values each time it is asked.
     */
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables(){
        override fun valueMap(): Map<String, Any?> {
            // A linked map keeps insertion order, so tierId, when present, always precedes
            // isCbFlowEnabled.
            val result = linkedMapOf<String, Any?>();
            // An absent tierId is skipped entirely, while a defined but null value is still put
            // into the map as null.
            if (tierId.defined) {
                result["tierId"] = tierId.value
            }
            result["isCbFlowEnabled"] = isCbFlowEnabled

            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer: InputFieldWriter ->
                if (tierId.defined) {
                    // This mirrors valueMap: the same defined check decides whether tierId is
                    // written to the request variables.
                    writer.writeInt("tierId", tierId.value);
                }
                // isCbFlowEnabled is always sent because the document declares it as a non-null
                // Boolean.
                writer.writeBoolean("isCbFlowEnabled", isCbFlowEnabled)
            }
        }

    }

    operator fun component1(): Input<Int> = tierId
    operator fun component2(): Boolean = isCbFlowEnabled

    /**
     * Builds a new query from the given or current values; the variables object is recreated along
     * with it.
     */
    fun copy(tierId: Input<Int> = this.tierId,
             isCbFlowEnabled: Boolean = this.isCbFlowEnabled): TierDataQuery = TierDataQuery(tierId, isCbFlowEnabled)
    /**
     * Two queries are equal only when both tierId inputs and both flags match; the variables
     * object is ignored.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            other is TierDataQuery && tierId == other.tierId && isCbFlowEnabled == other.isCbFlowEnabled
    /**
     * Example: a tierId input whose hash is 5 with the flag true gives 5 * 31 + 1 = 156, and 155
     * with the flag false.
     */
    override fun hashCode(): Int = (tierId.hashCode() * 31) +
            (if (isCbFlowEnabled) 1 else 0)
    override fun toString(): String = "TierDataQuery(tierId=$tierId, isCbFlowEnabled=$isCbFlowEnabled)"

    companion object {
        /**
         * Used as the persisted-query identifier when composing requests, so it must stay in step
         * with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "5365c6f501641b0b9c86917b121c09b0acf983886ac063f03db5e8ada5392da3"
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query TierData(\$tierId: Int, \$isCbFlowEnabled: Boolean!) {\n  tiers(tierId: \$tierId) {\n    __typename\n    name\n    id\n    rank\n    tierBenefits {\n      __typename\n      title\n      subTitle\n      isHighlighted\n      iconUrl\n      bucketBenefitId @include(if: \$isCbFlowEnabled)\n      isClaimed @include(if: \$isCbFlowEnabled)\n    }\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // The operation name must match the name declared after the query keyword in
                // QUERY_DOCUMENT.
                return "TierData"
            }
        }
    }

}
