/*
 * Defines a GraphQL query for the Apollo client that sends five variables (two keys, a Customer
 * input object, a checksum and a base64 request) to the phonepeAvailability field and reads back
 * its typename, checksum and base64Body. The variables are exposed twice: as a plain map and as a
 * marshaller that writes them through an input writer. Request building and response parsing are
 * handed to OperationRequestBodyComposer and SimpleOperationResponseParser, which call back into
 * queryDocument, variables and responseFieldMapper. Data and PhonepeAvailability read response
 * fields by position in their RESPONSE_FIELDS arrays, and their marshallers write them back in
 * that same order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import okio.BufferedSource
import okio.Buffer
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
import okio.ByteString
import java.io.IOException

/**
 * Equality and hashing come from the five constructor values only, because variables is declared
 * in the class body and not in the primary constructor.
 */
data class CheckPhonePeAvailabilityQuery(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val checksum: String,
    val base64Request: String
) :
    Query<CheckPhonePeAvailabilityQuery.Data, CheckPhonePeAvailabilityQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a new map whose keys match the variable names declared in
        // QUERY_DOCUMENT, so renaming one side without the other breaks the request.
        public override fun valueMap()
            : Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("merchantKey", merchantKey)
            put("accountKey", accountKey)
            put("customer", customer)
            put("checksum", checksum)
            put("base64Request", base64Request)
        }

        // Four values are written as strings, and customer is written as a nested object through
        // its own marshaller.
        public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("accountKey", accountKey)
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mapper receives a reader positioned at the top-level data object and hands it to
     * Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * Data is used as both the raw and the wrapped type, so wrapping returns its input unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * The bytes are copied into a new Buffer so that parsing goes through the BufferedSource
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
        source = Buffer().write(byteString),
        scalarTypeAdapters = scalarTypeAdapters
    )

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(
        source = source,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(
        byteString = byteString,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * This always includes the full query document and never asks for a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = composeRequestBody(scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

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
     * phonepeAvailability is null when the server returns null for the field, because that field
     * is declared optional in RESPONSE_FIELDS.
     */
    class Data(
        val phonepeAvailability: PhonepeAvailability?
    ) : Operation.Data {
        // A null phonepeAvailability writes a null object rather than skipping the field.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0],phonepeAvailability?.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (phonepeAvailability != other.phonepeAvailability) return false
            return true
        }

        // A null result hashes to 0, which matches equals treating two null results as equal.
        override fun hashCode(): Int = phonepeAvailability?.hashCode() ?: 0

        override fun toString(): String =
            """|Data(phonepeAvailability=$phonepeAvailability)""".trimMargin()

        companion object {
            // Each argument is a map of kind Variable with a variableName, so the server fills it
            // from the variables sent with the request and not from a literal; the true marks the
            // field as nullable.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("phonepeAvailability",
                "phonepeAvailability", mapOf<String, Any?>("merchantKey" to mapOf<String, Any?>("kind" to "Variable",
                "variableName" to "merchantKey"),"accountKey" to mapOf<String, Any?>("kind" to "Variable",
                "variableName" to "accountKey"),"customer" to mapOf<String, Any?>("kind" to "Variable",
                "variableName" to "customer"),"checksum" to mapOf<String, Any?>("kind" to "Variable",
                "variableName" to "checksum"),"base64Request" to mapOf<String, Any?>("kind" to "Variable",
                "variableName" to "base64Request")), true, null))

            // readObject hands the nested lambda a reader scoped to the phonepeAvailability
            // object.
            operator fun invoke(reader: ResponseReader): Data = Data(phonepeAvailability = reader.readObject<PhonepeAvailability>(RESPONSE_FIELDS[0]) { reader ->
                    PhonepeAvailability(reader)})
        }
    }

    /**
     * __typename is non-null, while checksum and base64Body may be absent.
     */
    class PhonepeAvailability(
        val __typename: String,
        val checksum: String?,
        val base64Body: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeString(RESPONSE_FIELDS[1],checksum)
            writer.writeString(RESPONSE_FIELDS[2],base64Body)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhonepeAvailability) return false
            if (__typename != other.__typename) return false
            if (checksum != other.checksum) return false
            if (base64Body != other.base64Body) return false
            return true
        }

        /**
         * The hash uses the usual multiply-by-31 fold, so with hashes 5, 7 and a null body it
         * gives (5*31+7)*31+0 = 5022.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (checksum?.hashCode() ?: 0)
            result = 31 * result + (base64Body?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            """|PhonepeAvailability(__typename=$__typename, checksum=$checksum, base64Body=$base64Body)""".trimMargin()

        companion object {
            // Only __typename is marked non-optional (false), and the other two are nullable
            // (true), so the array order must stay in line with the indexes used in marshaller and
            // invoke.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                "__typename", null, false, null), ResponseField.forString("checksum", "checksum", null, true, null),
                ResponseField.forString("base64Body", "base64Body", null, true, null))

            // The !! throws a NullPointerException if the reader returns no __typename, while a
            // missing checksum or base64Body just becomes null.
            operator fun invoke(reader: ResponseReader): PhonepeAvailability =
                PhonepeAvailability(__typename = reader.readString(RESPONSE_FIELDS[0])!!, checksum = reader.readString(RESPONSE_FIELDS[1]), base64Body = reader.readString(RESPONSE_FIELDS[2]))
        }
    }

    companion object {
        const val OPERATION_ID: String ="75d109e8717135c3b24b77d6f6fd08f04c3fdfb8f0a5aaa5dedf69acd9971ed9"

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CheckPhonePeAvailability"
        }

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin raw string, trimMargin strips
         * everything up to each leading bar, and the result is minified once when the companion
         * object is initialized.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""|query CheckPhonePeAvailability(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}checksum: String!, ${'$'}base64Request: String!) {
            |  phonepeAvailability(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
            |    __typename
            |    checksum
            |    base64Body
            |  }
            |}""".trimMargin())
    }
}
