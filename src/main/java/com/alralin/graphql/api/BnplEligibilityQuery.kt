/*
 * Wraps one GraphQL query, bnplEligibility, as an Apollo operation: it sends seven caller-supplied
 * inputs and reads back a type name and two booleans. The caller builds an instance with all
 * inputs. OperationRequestBodyComposer then reads the query document, name and variables from it
 * to build the request body. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data, and Data builds the nested BnplEligibility from the same
 * ResponseReader. Instances hold only immutable vals, and the companion constants are shared by
 * all instances.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import java.io.IOException
import okio.ByteString
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * As a data class, equals and hashCode cover only the seven constructor values; the variables
 * field below is left out of them.
 */
data class BnplEligibilityQuery(
        val merchantKey: String,
        val accountKey: String,
        val customer: Customer,
        val bnplName: BNPL,
        val amount: Double,
        val base64Request: String,
        val checksum: String
) : Query<BnplEligibilityQuery.Data, BnplEligibilityQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization skips this anonymous object. It is built once per
     * instance and reads the val properties, so it always reflects the values given at
     * construction.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A new map is made on every call, and its keys must match the $-variable names
            // declared in QUERY_DOCUMENT.
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            // The map holds the Customer object itself, while the marshaller below writes it
            // through customer.marshaller().
            result["customer"] = customer
            result["bnplName"] = bnplName
            result["amount"] = amount
            result["base64Request"] = base64Request
            result["checksum"] = checksum
            return result
        }

        // Writes each variable with a typed writer call; amount is written as a double to match
        // the Float! declaration.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("accountKey", accountKey)
            writer.writeObject("customer", customer.marshaller())
            // The enum is sent as its rawValue string, not as the Kotlin enum object.
            writer.writeString("bnplName", bnplName.rawValue)
            writer.writeDouble("amount", amount)
            writer.writeString("base64Request", base64Request)
            writer.writeString("checksum", checksum)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Data.invoke, which reads the top-level field and in turn calls
     * BnplEligibility.invoke for the nested object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        BnplEligibilityQuery.Data(it)
    }

    /**
     * This is the one overload that does the parsing; the other three parse overloads funnel into
     * it.
     */
    @Throws(IOException::class)
    override fun parse(
            source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writing the ByteString into a new okio Buffer turns it into a BufferedSource for the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and turns off automatic persisted queries, so the server receives
     * the whole document on each request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Same body as above, but with default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    /**
     * Lets the caller choose persisted-query mode and whether the query text is included.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Identity, because this query uses Data as both its data type and its wrapped type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    data class Data(
            val bnplEligibility: BnplEligibility
    ) : Operation.Data {
        /**
         * Writes the nested object under RESPONSE_FIELDS[0], the bnplEligibility field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], bnplEligibility.marshaller())
        }

        companion object {
            /**
             * Each argument entry has kind Variable, so its value is taken from the matching
             * operation variable at request time. The false marks the field as non-optional, and
             * null means it has no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                            "bnplEligibility",
                            "bnplEligibility",
                            mapOf(
                                    "merchantKey" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "merchantKey"),
                                    "accountKey" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "accountKey"),
                                    "customer" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "customer"),
                                    "bnplName" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "bnplName"),
                                    "checksum" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "checksum"),
                                    "base64Request" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "base64Request"),
                                    "amount" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "amount")
                            ),
                            false,
                            null
                    )
            )

            /**
             * The !! throws a NullPointerException if the response lacks bnplEligibility or has it
             * as null.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    bnplEligibility = reader.readObject(RESPONSE_FIELDS[0]) { BnplEligibility(it) }!!
            )
        }
    }

    data class BnplEligibility(
            val __typename: String,
            val isEligible: Boolean,
            val isLinked: Boolean
    ) {
        /**
         * Each write uses the same index as the matching read in invoke, so the RESPONSE_FIELDS
         * order must stay in step with both.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isEligible)
            writer.writeBoolean(RESPONSE_FIELDS[2], isLinked)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isEligible", "isEligible", null, false, null),
                    ResponseField.forBoolean("isLinked", "isLinked", null, false, null)
            )

            /**
             * Any field that is missing or null in the response makes its !! throw, since all
             * three are declared non-optional.
             */
            operator fun invoke(reader: ResponseReader): BnplEligibility = BnplEligibility(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    isEligible = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    isLinked = reader.readBoolean(RESPONSE_FIELDS[2])!!
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); nothing here checks it against
         * QUERY_DOCUMENT, so it must be kept in sync by hand if the query changes.
         */
        const val OPERATION_ID: String =
                "73fb0c4736c0e7c5b6c63fbbc73454678ff85a3a265e1891376f1cffc2072efc"

        /**
         * Inside the raw string, ${'$'} yields a literal dollar sign, because a bare $ would start
         * a Kotlin template. trimMargin removes the leading bars, and the minified text is
         * computed once when the class loads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query bnplEligibility(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
        |  bnplEligibility(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount) {
        |    __typename
        |    isEligible
        |    isLinked
        |  }
        |}
        """.trimMargin())

        /**
         * Returns the same name as the query declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "bnplEligibility"
        }
    }
}
