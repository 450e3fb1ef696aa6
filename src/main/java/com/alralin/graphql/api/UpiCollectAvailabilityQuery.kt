package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * A data class representing an UPI collect availability GraphQL query.
 *
 * @property merchantKey The key of the merchant.
 * @property accountKey The key of the account.
 * @property customer The customer.
 * @property base64Request The base64-encoded request data for the UPI collect.
 * @property checksum The checksum for the request.
 */
data class UpiCollectAvailabilityQuery(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String
) : Query<UpiCollectAvailabilityQuery.Data, UpiCollectAvailabilityQuery.Data, Operation.Variables> {
    /**
     * Variables required for the UPI collect availability query.
     *
     * @property valueMap A map containing key-value pairs for the variables.
     * @property marshaller A marshaller for input field marshalling.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The keys must match the variable names declared in QUERY_DOCUMENT and referenced in
            // the response field arguments; a renamed key leaves that variable unbound.
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customer"] = customer
            result["base64Request"] = base64Request
            result["checksum"] = checksum
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The marshaller receives the enclosing query, not this Variables object, so it reads
            // the current property values of the query itself.
            return UpiCollectAvailabilityQueryVariablesMarshallerInlinedInvokeClosure1x1(this@UpiCollectAvailabilityQuery)
        }
    }

    /**
     * Returns the GraphQL query document.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the variables required for the query.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the name of the GraphQL operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the response field mapper for mapping response data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // A new mapper is built on each call; it turns the top-level response into Data.
        return UpiCollectAvailabilityQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Parses the response body and returns a [Response] object.
     *
     * @param source The source of the response body.
     * @param scalarTypeAdapters The scalar type adapters for custom scalars.
     * @return A [Response] object.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Parses the response body and returns a [Response] object.
     *
     * @param byteString The byte string containing the response body.
     * @param scalarTypeAdapters The scalar type adapters for custom scalars.
     * @return A [Response] object.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Parses the response body and returns a [Response] object.
     *
     * @param source The source of the response body.
     * @return A [Response] object.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Parses the response body and returns a [Response] object.
     *
     * @param byteString The byte string containing the response body.
     * @return A [Response] object.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Composes the request body for the GraphQL query.
     *
     * @param scalarTypeAdapters The scalar type adapters for custom scalars.
     * @return A byte string representing the composed request body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Sends the full query document and no persisted-query extensions; only the three-argument
        // overload lets a caller choose otherwise.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Composes the request body for the GraphQL query.
     *
     * @return A byte string representing the composed request body.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Composes the request body for the GraphQL query.
     *
     * @param autoPersistQueries Whether to include APQ extensions.
     * @param withQueryDocument Whether to include the query document.
     * @param scalarTypeAdapters The scalar type adapters for custom scalars.
     * @return A byte string representing the composed request body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The two flags decide whether the server receives the query text, the persisted-query
        // hash, or both; sending neither leaves the server nothing to identify the operation by.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the ID of the GraphQL operation.
     */
    override fun operationId(): String {
        // The server may look up the persisted query by this hash, so it must change whenever
        // QUERY_DOCUMENT changes or the two will disagree.
        return OPERATION_ID
    }

    /**
     * Returns the given response data as is.
     *
     * @param data The response data.
     * @return The same response data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A data class representing the response data for a UPI collect availability query.
     */
    class Data(
        val upiCollectAvailability: UpiCollectAvailability?
    ) : Operation.Data {
        /**
         * ResponseFieldMarshaller for writing [Data] to a response writer.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            // A null upiCollectAvailability is written as a null object, which the field metadata
            // allows because it is declared optional.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], upiCollectAvailability?.marshaller()) }
        }

        /**
         * Compares this [Data] object with another object for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return upiCollectAvailability == other.upiCollectAvailability
        }

        /**
         * Calculates the hash code for this [Data] object.
         */
        override fun hashCode(): Int {
            // Yields 0 when the field is null, so every empty Data hashes alike and still agrees
            // with equals.
            return upiCollectAvailability?.hashCode() ?: 0
        }

        /**
         * Returns a string representation of this [Data] object.
         */
        override fun toString(): String {
            return "Data(upiCollectAvailability=$upiCollectAvailability)"
        }

        /**
         * The single response field takes all five arguments from query variables by name, so its
         * metadata must be kept in step with valueMap and QUERY_DOCUMENT.
         */
        companion object {
            /**
             * Field metadata for the response data; the field's arguments are bound to the query variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "upiCollectAvailability",
                    "upiCollectAvailability",
                    mapOf(
                        "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                        "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                        "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                        "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                        "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")
                    ),
                    true,
                    null
                )
            )

            /**
             * Maps response data to [Data].
             */
            operator fun invoke(reader: ResponseReader): Data {
                // The whole upiCollectAvailability object may be absent; Data then holds null
                // rather than failing.
                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0],
                        UpiCollectAvailabilityQueryDataCompanionInvokeUpiCollectAvailabilityClosure1x1
                    )
                )
            }
        }
    }

    /**
     * A data class representing the UPI collect availability information.
     */
    class UpiCollectAvailability(
        val __typename: String,
        val isDisabled: Boolean,
        val health: Health?
    ) {
        /**
         * ResponseFieldMarshaller for writing [UpiCollectAvailability] to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the fields in the same order as RESPONSE_FIELDS, so reading back what was
            // written yields the same object.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isDisabled)
                writer.writeObject(RESPONSE_FIELDS[2], health?.marshaller())
            }
        }

        /**
         * Compares this [UpiCollectAvailability] object with another object for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpiCollectAvailability) return false

            if (__typename != other.__typename) return false
            if (isDisabled != other.isDisabled) return false
            if (health != other.health) return false

            return true
        }

        /**
         * Calculates the hash code for this [UpiCollectAvailability] object.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A Boolean adds 1 or 0; for example __typename hash h with isDisabled true and no
            // health gives 31 * (31 * h + 1) + 0.
            result = 31 * result + (if (isDisabled) 1 else 0)
            result = 31 * result + (health?.hashCode() ?: 0)
            return result
        }

        /**
         * Returns a string representation of this [UpiCollectAvailability] object.
         */
        override fun toString(): String {
            return "UpiCollectAvailability(__typename=$__typename, isDisabled=$isDisabled, health=$health)"
        }

        /**
         * __typename and isDisabled are declared non-null and health nullable; invoke relies on
         * those flags when it asserts non-null.
         */
        companion object {
            /**
             * Field metadata for UPI collect availability data.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isDisabled", "isDisabled", null, false, null),
                ResponseField.forObject(
                    "health",
                    "health",
                    null,
                    true,
                    null
                )
            )

            /**
             * Maps response data to [UpiCollectAvailability].
             */
            operator fun invoke(reader: ResponseReader): UpiCollectAvailability {
                // The !! on __typename and isDisabled throws if either is missing, so a response
                // lacking them fails here instead of building a partial object.
                return UpiCollectAvailability(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    reader.readObject(
                        RESPONSE_FIELDS[2],
                        UpiCollectAvailabilityQueryUpiCollectAvailabilityCompanionInvokeHealthClosure1x1
                    )
                )
            }
        }
    }

    /**
     * Represents health information related to UPI collect.
     */
    class Health(
        val __typename: String,
        val disablePayment: Boolean?,
        val message: String,
        val textColor: String,
        val backgroundColor: String,
        val icon: Icon?
    ) {
        /**
         * ResponseFieldMarshaller for writing [Health] to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // disablePayment is optional in the schema, so null is written through as is,
                // unlike the three required strings.
                writer.writeBoolean(RESPONSE_FIELDS[1], disablePayment)
                writer.writeString(RESPONSE_FIELDS[2], message)
                writer.writeString(RESPONSE_FIELDS[3], textColor)
                writer.writeString(RESPONSE_FIELDS[4], backgroundColor)
                writer.writeObject(RESPONSE_FIELDS[5], icon?.marshaller())
            }
        }

        /**
         * Compares this [Health] object with another object for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Health) return false

            if (__typename != other.__typename) return false
            if (disablePayment != other.disablePayment) return false
            if (message != other.message) return false
            if (textColor != other.textColor) return false
            if (backgroundColor != other.backgroundColor) return false
            if (icon != other.icon) return false

            return true
        }

        /**
         * Calculates the hash code for this [Health] object.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (disablePayment?.hashCode() ?: 0)
            result = 31 * result + message.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + backgroundColor.hashCode()
            result = 31 * result + (icon?.hashCode() ?: 0)
            return result
        }

        /**
         * Returns a string representation of this [Health] object.
         */
        override fun toString(): String {
            return "Health(__typename=$__typename, disablePayment=$disablePayment, message=$message, " +
                    "textColor=$textColor, backgroundColor=$backgroundColor, icon=$icon)"
        }

        /**
         * Only disablePayment and icon are optional here; message, textColor and backgroundColor
         * must be present.
         */
        companion object {
            /**
             * Field metadata for health information.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forString("textColor", "textColor", null, false, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, false, null),
                ResponseField.forObject("icon", "icon", null, true, null)
            )

            /**
             * Maps response data to [Health].
             */
            operator fun invoke(reader: ResponseReader): Health {
                // A missing message, textColor or backgroundColor makes the !! throw, while a
                // missing disablePayment or icon becomes null.
                return Health(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readBoolean(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readString(RESPONSE_FIELDS[4])!!,
                    reader.readObject(RESPONSE_FIELDS[5], UpiCollectAvailabilityQueryHealthCompanionInvokeIconClosure1x1)
                )
            }
        }
    }

    /**
     * Represents an icon associated with health information.
     */
    class Icon(
        val __typename: String,
        val src: String
    ) {
        /**
         * ResponseFieldMarshaller for writing [Icon] to a response writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        /**
         * Compares this [Icon] object with another object for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false

            if (__typename != other.__typename) return false
            if (src != other.src) return false

            return true
        }

        /**
         * Calculates the hash code for this [Icon] object.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + src.hashCode()
            return result
        }

        /**
         * Returns a string representation of this [Icon] object.
         */
        override fun toString(): String {
            return "Icon(__typename=$__typename, src=$src)"
        }

        companion object {
            /**
             * Field metadata for icon information.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Maps response data to [Icon].
             */
            operator fun invoke(reader: ResponseReader): Icon {
                // Both fields are required, so an icon object without src makes mapping fail
                // rather than return an Icon with an empty source.
                return Icon(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * Operation ID for the UPI collect availability GraphQL query.
         */
        const val OPERATION_ID = "f5b008a436e2aec7a1772290ea9f3bf5cd76c1b29fbcecfd74568a7cc869b5b1"

        /**
         * GraphQL query document for the UPI collect availability query.
         */
        internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                query upiCollectAvailability(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
                  upiCollectAvailability(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum) {
                    __typename
                    isDisabled
                    health {
                      __typename
                      disablePayment
                      message
                      textColor
                      backgroundColor
                      icon {
                        __typename
                        src
                      }
                    }
                  }
                }
        """.trimIndent()
        )

        /**
         * Name of the UPI collect availability GraphQL operation.
         */
        internal val OPERATION_NAME: OperationName = object : OperationName {
            // This name must match the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "upiCollectAvailability"
        }
    }
}
