/*
 * Describes one GraphQL query operation for the Apollo runtime: it carries a payment-passes input
 * and a match id as variables, supplies the fixed query text, id and name, composes the request
 * body, and turns a response into a tree of immutable data classes. Every nested data class
 * follows the same pattern: a private fields array lists the response fields in a fixed order,
 * invoke(reader) reads them by index into constructor arguments, and marshaller() writes them back
 * in that same order. Data is the root, holding the passes wrapper and the match. Non-null schema
 * fields are read with !!, so a null there throws during parsing.
 */
package com.alneren.payment

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alneren.payment.type.MatchFormat
import com.alneren.payment.type.MatchStatus
import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.ProductType
import com.alneren.payment.type.StreamingStatus
import com.alneren.payment.type.SubscriptionPurchaseType
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import o.PaymentPassesInput
import o.PaymentPriceInfoFragment
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

/**
 * As a data class, its equals, hashCode and copy use only paymentPassesInput and matchId, because
 * variables is declared in the body; two queries with the same input and id compare equal.
 */
data class GetPaymentPassesQuery(val paymentPassesInput: PaymentPassesInput, val matchId: Int) :
    Query<GetPaymentPassesQuery.Data, GetPaymentPassesQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A fresh map is built on every call. The keys must equal the variable names declared
            // in QUERY_DOCUMENT and named under variableName in Data.fields; for matchId = 42 the
            // map is {paymentPassesInput=<input>, matchId=42}, and the server resolves
            // matchWithScores(id: 42).
            val result = mutableMapOf<String, Any?>()
            result["paymentPassesInput"] = paymentPassesInput
            result["matchId"] = matchId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller is given the outer query instance, not this Variables object or its
            // map, so a variable added to valueMap is not seen here automatically; both places
            // need the change.
            return PaymentPassesVariablesMarshaller(this@GetPaymentPassesQuery)
        }
    }

    override fun operationId(): String {
        // The same constant is returned for every instance, whatever the variables are.
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped type parameter of Query, so no conversion is needed and
     * a null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the one Variables object created with this instance rather than a new one per call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A new mapper is created on each call; the response parser calls this method to get the
     * mapper that builds Data from the reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return PaymentPassesResponseMapper()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Every parse overload ends here: the ByteString forms copy the bytes into an okio Buffer,
        // and the forms without adapters supply ScalarTypeAdapters.DEFAULT. An IOException while
        // reading the source reaches the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Buffer().write returns the same Buffer, which is itself a BufferedSource, so it can go
        // straight to the source overload.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        // Defaults are no multipart optimisation and the query document included, with default
        // scalar adapters; the one-argument form keeps those two flags but takes the caller's
        // adapters.
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        optimizeForMultipartUpload: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // All composeRequestBody forms end here; withQueryDocument decides whether QUERY_DOCUMENT
        // is placed in the body.
        return OperationRequestBodyComposer.compose(this, optimizeForMultipartUpload, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the result: both properties are non-null, so a response lacking either the passes
     * object or the match fails in invoke instead of producing a partial Data.
     */
    data class Data(
        val paymentPasses: PaymentPasses,
        val match: Match
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes index 0 then 1, the same order as the fields array; each index must
                    // match its property, because the ResponseField supplies the key under which
                    // the object is written.
                    writer.writeObject(fields[0], paymentPasses.marshaller())
                    writer.writeObject(fields[1], match.marshaller())
                }
            }
        }

        companion object {
            /**
             * Argument maps of kind Variable take their value from the operation variables under
             * variableName at request time instead of a literal. The second entry has response
             * name match but schema field matchWithScores, mirroring the alias in the query, so
             * the reader looks the object up under match.
             */
            private val fields = arrayOf(
                ResponseField.forObject(
                    "paymentPasses", "paymentPasses", mapOf(
                        "input" to mapOf(
                            "kind" to "Variable", "variableName" to "paymentPassesInput"
                        )
                    ), false, null
                ),
                ResponseField.forObject(
                    "match", "matchWithScores", mapOf(
                        "id" to mapOf("kind" to "Variable", "variableName" to "matchId")
                    ), false, null
                )
            )

            /**
             * Reads paymentPasses before match, as in fields; the !! turns a null object into a
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val paymentPasses = reader.readObject<PaymentPasses>(fields[0], PaymentPassesReader)!!
                val match = reader.readObject<Match>(fields[1], PaymentPassesMatchReader)!!
                return Data(paymentPasses, match)
            }
        }
    }

    /**
     * Fields of a pass whose concrete type is SubscriptionPassDetails; __typename is read again
     * here because the inline fragment is read from the same JSON object as the enclosing
     * PaymentPass.
     */
    data class AsSubscriptionPassDetails(
        val __typename: String,
        val passType: ProductType,
        val passTitle: String,
        val subProductDetails: List<SubProductDetail>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    // Enums are written as their rawValue string, the reverse of the safeValueOf
                    // conversion in invoke.
                    writer.writeString(fields[1], passType.rawValue)
                    writer.writeString(fields[2], passTitle)
                    writer.writeList(fields[3], subProductDetails, InvokeListWriter)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("passType", "passType", null, false, null),
                ResponseField.forString("passTitle", "passTitle", null, false, null),
                ResponseField.forList("subProductDetails", "subProductDetails", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AsSubscriptionPassDetails {
                val __typename = reader.readString(fields[0])!!
                // The enum arrives as a string and is converted afterwards; passType is required,
                // so readString(...)!! throws on null before safeValueOf is reached.
                val passType = ProductType.safeValueOf(reader.readString(fields[1])!!)
                val passTitle = reader.readString(fields[2])!!
                // Two null checks: !! on the list rejects an absent list, and map { it!! } rejects
                // any null element, giving List<SubProductDetail>. An empty list passes both and
                // stays empty.
                val subProductDetails = reader.readList<SubProductDetail>(fields[3], InvokeListReader)!!.map { it!! }
                return AsSubscriptionPassDetails(__typename, passType, passTitle, subProductDetails)
            }
        }
    }

    /**
     * Wrapper object returned by the paymentPasses root field, holding its own __typename and the
     * list of passes.
     */
    data class PaymentPasses(
        val __typename: String,
        val paymentPasses: List<PaymentPass>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeList(fields[1], paymentPasses, PassListWriter)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("paymentPasses", "paymentPasses", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PaymentPasses {
                val __typename = reader.readString(fields[0])!!
                // Same checks as subProductDetails: a null list or a null element throws, while an
                // empty list is kept as empty.
                val paymentPasses = reader.readList<PaymentPass>(fields[1], PassListReader)!!.map { it!! }
                return PaymentPasses(__typename, paymentPasses)
            }
        }
    }

    /**
     * Holds the concrete __typename of a pass plus one nullable slot per inline fragment in the
     * query, OneTimePassDetails and SubscriptionPassDetails.
     */
    data class PaymentPass(
        val __typename: String,
        val asOneTimePassDetails: AsOneTimePassDetails?,
        val asSubscriptionPassDetails: AsSubscriptionPassDetails?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    // writeFragment receives null when a slot is empty; both fragments write into
                    // the same object as __typename, not under a separate key.
                    writer.writeFragment(asOneTimePassDetails?.marshaller())
                    writer.writeFragment(asSubscriptionPassDetails?.marshaller())
                }
            }
        }

        companion object {
            // One inline fragment per concrete pass type
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("OneTimePassDetails")))
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("SubscriptionPassDetails")))
                )
            )

            /**
             * Reads __typename first, then each fragment with its own reader object. Neither
             * fragment read uses !!, so a null result is stored as is and does not stop parsing;
             * callers have to check which slot is set.
             */
            operator fun invoke(reader: ResponseReader): PaymentPass {
                val __typename = reader.readString(fields[0])!!
                val asOneTimePassDetails = reader.readFragment<AsOneTimePassDetails>(fields[1], InstrumentActionReader)
                val asSubscriptionPassDetails =
                    reader.readFragment<AsSubscriptionPassDetails>(fields[2], ValueOfReader)
                return PaymentPass(__typename, asOneTimePassDetails, asSubscriptionPassDetails)
            }
        }
    }

    /**
     * Fields of a pass whose concrete type is OneTimePassDetails. Property order, fields order and
     * marshal order match index for index, e.g. priceInfo is fields[12] in both invoke and
     * marshaller; inserting a field means shifting every later index in both.
     */
    data class AsOneTimePassDetails(
        val __typename: String,
        val passType: ProductType,
        val passTitle: String,
        val isDefaultSelected: Boolean?,
        val masterPassType: PaymentPassType?,
        val productId: String,
        val productSubTitle: String?,
        val skuId: String,
        val features: String?,
        val longDescription: String,
        val socialProofTag: String?,
        val scarcityTag: String?,
        val priceInfo: PriceInfo
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], passType.rawValue)
                    writer.writeString(fields[2], passTitle)
                    // Nullable values go to the writer without a check, in line with the true
                    // nullable flag of their fields entries.
                    writer.writeBoolean(fields[3], isDefaultSelected)
                    writer.writeString(fields[4], masterPassType?.rawValue)
                    writer.writeString(fields[5], productId)
                    writer.writeString(fields[6], productSubTitle)
                    writer.writeString(fields[7], skuId)
                    writer.writeString(fields[8], features)
                    writer.writeString(fields[9], longDescription)
                    writer.writeString(fields[10], socialProofTag)
                    writer.writeString(fields[11], scarcityTag)
                    // priceInfo is non-null, so a marshaller is always passed here, unlike
                    // Match.sport.
                    writer.writeObject(fields[12], priceInfo.marshaller())
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("passType", "passType", null, false, null),
                ResponseField.forString("passTitle", "passTitle", null, false, null),
                ResponseField.forBoolean("isDefaultSelected", "isDefaultSelected", null, true, null),
                ResponseField.forEnum("masterPassType", "masterPassType", null, true, null),
                ResponseField.forString("productId", "productId", null, false, null),
                ResponseField.forString("productSubTitle", "productSubTitle", null, true, null),
                ResponseField.forString("skuId", "skuId", null, false, null),
                ResponseField.forString("features", "features", null, true, null),
                ResponseField.forString("longDescription", "longDescription", null, false, null),
                ResponseField.forString("socialProofTag", "socialProofTag", null, true, null),
                ResponseField.forString("scarcityTag", "scarcityTag", null, true, null),
                ResponseField.forObject("priceInfo", "priceInfo", null, false, null)
            )

            /**
             * Reads all thirteen fields strictly by index; required ones end in !!, optional ones
             * keep null.
             */
            operator fun invoke(reader: ResponseReader): AsOneTimePassDetails {
                val __typename = reader.readString(fields[0])!!
                val passType = ProductType.safeValueOf(reader.readString(fields[1])!!)
                val passTitle = reader.readString(fields[2])!!
                val isDefaultSelected = reader.readBoolean(fields[3])
                // Optional enum: let runs safeValueOf only when a string is present, so a null
                // masterPassType stays null instead of throwing as passType would.
                val masterPassType = reader.readString(fields[4])?.let { PaymentPassType.safeValueOf(it) }
                val productId = reader.readString(fields[5])!!
                val productSubTitle = reader.readString(fields[6])
                val skuId = reader.readString(fields[7])!!
                val features = reader.readString(fields[8])
                val longDescription = reader.readString(fields[9])!!
                val socialProofTag = reader.readString(fields[10])
                val scarcityTag = reader.readString(fields[11])
                // priceInfo is mandatory; a null object throws here, after every scalar field has
                // already been read.
                val priceInfo = reader.readObject<PriceInfo>(fields[12], ToStringReader)!!
                return AsOneTimePassDetails(
                    __typename, passType, passTitle, isDefaultSelected, masterPassType, productId,
                    productSubTitle, skuId, features, longDescription, socialProofTag, scarcityTag, priceInfo
                )
            }
        }
    }

    /**
     * One option inside a subscription pass. Compared with AsOneTimePassDetails it has an optional
     * productTitle, no passType or passTitle, a PriceInfo1 instead of PriceInfo and an optional
     * subscriptionProducts list; its field order also differs, so indices cannot be copied between
     * the two classes.
     */
    data class SubProductDetail(
        val __typename: String,
        val masterPassType: PaymentPassType?,
        val productTitle: String?,
        val productSubTitle: String?,
        val isDefaultSelected: Boolean?,
        val productId: String,
        val skuId: String,
        val features: String?,
        val scarcityTag: String?,
        val longDescription: String,
        val socialProofTag: String?,
        val priceInfo: PriceInfo1,
        val subscriptionProducts: List<SubscriptionProduct>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], masterPassType?.rawValue)
                    writer.writeString(fields[2], productTitle)
                    writer.writeString(fields[3], productSubTitle)
                    writer.writeBoolean(fields[4], isDefaultSelected)
                    writer.writeString(fields[5], productId)
                    writer.writeString(fields[6], skuId)
                    writer.writeString(fields[7], features)
                    writer.writeString(fields[8], scarcityTag)
                    writer.writeString(fields[9], longDescription)
                    writer.writeString(fields[10], socialProofTag)
                    writer.writeObject(fields[11], priceInfo.marshaller())
                    // A null subscriptionProducts list is passed on as null, matching the nullable
                    // fields[12].
                    writer.writeList(fields[12], subscriptionProducts, DListWriter)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("masterPassType", "masterPassType", null, true, null),
                ResponseField.forString("productTitle", "productTitle", null, true, null),
                ResponseField.forString("productSubTitle", "productSubTitle", null, true, null),
                ResponseField.forBoolean("isDefaultSelected", "isDefaultSelected", null, true, null),
                ResponseField.forString("productId", "productId", null, false, null),
                ResponseField.forString("skuId", "skuId", null, false, null),
                ResponseField.forString("features", "features", null, true, null),
                ResponseField.forString("scarcityTag", "scarcityTag", null, true, null),
                ResponseField.forString("longDescription", "longDescription", null, false, null),
                ResponseField.forString("socialProofTag", "socialProofTag", null, true, null),
                ResponseField.forObject("priceInfo", "priceInfo", null, false, null),
                ResponseField.forList("subscriptionProducts", "subscriptionProducts", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SubProductDetail {
                val __typename = reader.readString(fields[0])!!
                val masterPassType = reader.readString(fields[1])?.let { PaymentPassType.safeValueOf(it) }
                val productTitle = reader.readString(fields[2])
                val productSubTitle = reader.readString(fields[3])
                val isDefaultSelected = reader.readBoolean(fields[4])
                val productId = reader.readString(fields[5])!!
                val skuId = reader.readString(fields[6])!!
                val features = reader.readString(fields[7])
                val scarcityTag = reader.readString(fields[8])
                val longDescription = reader.readString(fields[9])!!
                val socialProofTag = reader.readString(fields[10])
                val priceInfo = reader.readObject<PriceInfo1>(fields[11], AReader)!!
                // Unlike subProductDetails, the list itself may be null: ?.map keeps null as null,
                // an empty list stays empty, and only a null element inside a present list throws.
                val subscriptionProducts =
                    reader.readList<SubscriptionProduct>(fields[12], DListReader)?.map { it!! }
                return SubProductDetail(
                    __typename, masterPassType, productTitle, productSubTitle, isDefaultSelected, productId,
                    skuId, features, scarcityTag, longDescription, socialProofTag, priceInfo, subscriptionProducts
                )
            }
        }
    }

    /**
     * Price block of a one-time pass. It keeps only its own __typename; all priced data lives in
     * PaymentPriceInfoFragment, read from the same JSON object.
     */
    data class PriceInfo(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    // The fragment marshaller writes into this same writer, so the fragment's
                    // fields sit beside __typename in one object instead of under a separate key.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then hands the same reader to Fragments.invoke, so both reads come
             * from the one priceInfo object in that order.
             */
            operator fun invoke(reader: ResponseReader): PriceInfo {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.invoke(reader)
                return PriceInfo(__typename, fragments)
            }
        }

        /**
         * Groups the named fragments spread into priceInfo by the query, here only
         * PaymentPriceInfoFragment.
         */
        data class Fragments(
            val paymentPriceInfoFragment: PaymentPriceInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(paymentPriceInfoFragment.marshaller())
                    }
                }
            }

            companion object {
                private val fields = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment field has no type condition (null), so it does not depend on
                 * __typename; the !! makes the fragment mandatory and a null result throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val paymentPriceInfoFragment =
                        reader.readFragment<PaymentPriceInfoFragment>(fields[0], PriceInfoFragmentReader)!!
                    return Fragments(paymentPriceInfoFragment)
                }
            }
        }
    }

    /**
     * Match details from the aliased matchWithScores field. status and format are required enums,
     * streamingStatus is an optional enum, startTime is kept as the raw string from the response,
     * and sport may be absent while tour may not.
     */
    data class Match(
        val __typename: String,
        val id: Int,
        val name: String,
        val status: MatchStatus,
        val startTime: String,
        val format: MatchFormat,
        val deferredDeepLink: String?,
        val streamingStatus: StreamingStatus?,
        val sport: Sport?,
        val tour: Tour
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeInt(fields[1], id)
                    writer.writeString(fields[2], name)
                    writer.writeString(fields[3], status.rawValue)
                    writer.writeString(fields[4], startTime)
                    writer.writeString(fields[5], format.rawValue)
                    writer.writeString(fields[6], deferredDeepLink)
                    writer.writeString(fields[7], streamingStatus?.rawValue)
                    // sport?.marshaller() is null when sport is null, so writeObject receives a
                    // null marshaller for the nullable fields[8].
                    writer.writeObject(fields[8], sport?.marshaller())
                    writer.writeObject(fields[9], tour.marshaller())
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("startTime", "startTime", null, false, null),
                ResponseField.forEnum("format", "format", null, false, null),
                ResponseField.forString("deferredDeepLink", "deferredDeepLink", null, true, null),
                ResponseField.forEnum("streamingStatus", "streamingStatus", null, true, null),
                ResponseField.forObject("sport", "sport", null, true, null),
                ResponseField.forObject("tour", "tour", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Match {
                val __typename = reader.readString(fields[0])!!
                val id = reader.readInt(fields[1])!!
                val name = reader.readString(fields[2])!!
                // Required enums chain !! and safeValueOf: a null value throws before any
                // conversion.
                val status = MatchStatus.safeValueOf(reader.readString(fields[3])!!)
                val startTime = reader.readString(fields[4])!!
                val format = MatchFormat.safeValueOf(reader.readString(fields[5])!!)
                val deferredDeepLink = reader.readString(fields[6])
                val streamingStatus = reader.readString(fields[7])?.let { StreamingStatus.safeValueOf(it) }
                // sport has no !!, so a null sport is kept; tour on the next line is mandatory and
                // throws when null.
                val sport = reader.readObject<Sport>(fields[8], CReader)
                val tour = reader.readObject<Tour>(fields[9], BReader)!!
                return Match(
                    __typename, id, name, status, startTime, format, deferredDeepLink, streamingStatus, sport, tour
                )
            }
        }
    }

    /**
     * Only the sport name is selected, and both fields are required.
     */
    data class Sport(
        val __typename: String,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], name)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Sport {
                val __typename = reader.readString(fields[0])!!
                val name = reader.readString(fields[1])!!
                return Sport(__typename, name)
            }
        }
    }

    /**
     * Element of SubProductDetail.subscriptionProducts. Unlike SubProductDetail.masterPassType,
     * passType here is a required PaymentPassType, and subscriptionPurchaseType is required as
     * well.
     */
    data class SubscriptionProduct(
        val __typename: String,
        val productId: String,
        val passType: PaymentPassType,
        val subscriptionPurchaseType: SubscriptionPurchaseType
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeString(fields[1], productId)
                    writer.writeString(fields[2], passType.rawValue)
                    writer.writeString(fields[3], subscriptionPurchaseType.rawValue)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("productId", "productId", null, false, null),
                ResponseField.forEnum("passType", "passType", null, false, null),
                ResponseField.forEnum("subscriptionPurchaseType", "subscriptionPurchaseType", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SubscriptionProduct {
                val __typename = reader.readString(fields[0])!!
                val productId = reader.readString(fields[1])!!
                // Both enum reads are required: a null string throws at the !! before safeValueOf
                // runs.
                val passType = PaymentPassType.safeValueOf(reader.readString(fields[2])!!)
                val subscriptionPurchaseType = SubscriptionPurchaseType.safeValueOf(reader.readString(fields[3])!!)
                return SubscriptionProduct(__typename, productId, passType, subscriptionPurchaseType)
            }
        }
    }

    /**
     * Same shape and reading steps as PriceInfo, but used for SubProductDetail.priceInfo; it has
     * its own nested Fragments class and reader object, so a change to one price block has to be
     * repeated in the other.
     */
    data class PriceInfo1(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PriceInfo1 {
                val __typename = reader.readString(fields[0])!!
                // As in PriceInfo, one reader is shared: __typename first, then the fragment from
                // the same object.
                val fragments = Fragments.invoke(reader)
                return PriceInfo1(__typename, fragments)
            }
        }

        data class Fragments(
            val paymentPriceInfoFragment: PaymentPriceInfoFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(paymentPriceInfoFragment.marshaller())
                    }
                }
            }

            companion object {
                private val fields = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads PaymentPriceInfoFragment through a fragment field without a condition and
                 * with !!, so a null fragment throws exactly as in PriceInfo.Fragments.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val paymentPriceInfoFragment =
                        reader.readFragment<PaymentPriceInfoFragment>(fields[0], PriceInfo1FragmentReader)!!
                    return Fragments(paymentPriceInfoFragment)
                }
            }
        }
    }

    /**
     * The match's tour object, reduced to __typename, id and name; all three are required, and id
     * goes through readInt and writeInt as an Int.
     */
    data class Tour(
        val __typename: String,
        val id: Int,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    writer.writeInt(fields[1], id)
                    writer.writeString(fields[2], name)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Tour {
                val __typename = reader.readString(fields[0])!!
                val id = reader.readInt(fields[1])!!
                val name = reader.readString(fields[2])!!
                return Tour(__typename, id, name)
            }
        }
    }

    companion object {
        /**
         * The name returned here equals the operation name in QUERY_DOCUMENT; name() hands out
         * this one shared instance.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getPaymentPasses"
            }
        }

        /**
         * Declared const and public, so other code can read it without an instance and the
         * compiler inlines its value where it is used.
         */
        const val OPERATION_ID: String = "93a909353c710871a542c00841447e5a4f236e740eb6a7026ff4b0fc7ade3888"
        /**
         * Built once when the companion is initialised. The \$ escapes stop Kotlin string
         * templates, so the text keeps its GraphQL variable names, and minify collapses the
         * whitespace. The document also defines PaymentPriceInfoFragment and AmountFragment, since
         * the query spreads the first and the first spreads the second; GraphQL requires each
         * spread fragment to be defined in the same document.
         */
        private val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query getPaymentPasses(\$paymentPassesInput: PaymentPassesInput!, \$matchId: Int!) {\n  paymentPasses(input: \$paymentPassesInput) {\n    __typename\n    paymentPasses {\n      __typename\n      ... on OneTimePassDetails {\n        passType\n        passTitle\n        isDefaultSelected\n        masterPassType\n        productId\n        productSubTitle\n        skuId\n        features\n        longDescription\n        socialProofTag\n        scarcityTag\n        priceInfo {\n          __typename\n          ...PaymentPriceInfoFragment\n        }\n      }\n      __typename\n      ... on SubscriptionPassDetails {\n        passType\n        passTitle\n        subProductDetails {\n          __typename\n          masterPassType\n          productTitle\n          productSubTitle\n          isDefaultSelected\n          productId\n          skuId\n          features\n          productTitle\n          scarcityTag\n          longDescription\n          socialProofTag\n          priceInfo {\n            __typename\n            ...PaymentPriceInfoFragment\n          }\n          subscriptionProducts {\n            __typename\n            productId\n            passType\n            subscriptionPurchaseType\n          }\n        }\n      }\n    }\n  }\n  match: matchWithScores(id: \$matchId) {\n    __typename\n    id\n    name\n    status\n    startTime\n    format\n    deferredDeepLink\n    streamingStatus\n    sport {\n      __typename\n      name\n    }\n    tour {\n      __typename\n      id\n      name\n    }\n  }\n}\nfragment PaymentPriceInfoFragment on ProductPriceInfo {\n  __typename\n  discount {\n    __typename\n    price {\n      __typename\n      ...AmountFragment\n    }\n    priceDiscount\n    percentageDiscount\n    info\n  }\n  totalAmount {\n    __typename\n    ...AmountFragment\n  }\n}\nfragment AmountFragment on Amount {\n  __typename\n  currency {\n    __typename\n    name\n    symbol\n  }\n  value\n}")
    }
}
