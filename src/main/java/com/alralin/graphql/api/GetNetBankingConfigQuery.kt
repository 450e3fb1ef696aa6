/*
 * Defines a GraphQL query that sends five string variables and turns the returned netBankingConfig
 * object, with its optional list of per-bank page settings, into nested Kotlin data classes. A
 * caller builds the query from its constructor values; composeRequestBody draws on variables() and
 * QUERY_DOCUMENT to build the request, and parse turns a response into Data, then
 * NetBankingConfig, then each NetBankingPaymentPage, through each class's companion invoke. Each
 * nested class keeps a private RESPONSE_FIELDS array that its reader and its marshaller index by
 * position. The array order, the invoke arguments, the marshaller writes and the selection in
 * QUERY_DOCUMENT must therefore change together, or values land in the wrong properties.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose as composeBody
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse as parseResponse
import okio.ByteString

/**
 * Being a data class, two queries with equal values for all five constructor properties are equal
 * and hash alike. Data is used both as the raw and the wrapped result type, which is why wrapData
 * can return its argument unchanged.
 */
data class GetNetBankingConfigQuery(
        val customerId: String,
        val checksum: String,
        val accountKey: String,
        val merchantKey: String,
        val base64Request: String
) : Query<GetNetBankingConfigQuery.Data, GetNetBankingConfigQuery.Data, Operation.Variables> {
    /**
     * Marked transient so this anonymous object is left out of Java serialization of the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map is rebuilt on each call from the constructor properties, so it always reflects
        // this instance. A mutableMapOf keeps insertion order, giving customerId, checksum,
        // accountKey, merchantKey, base64Request; every key must match a variable name declared in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["customerId"] = customerId
            it["checksum"] = checksum
            it["accountKey"] = accountKey
            it["merchantKey"] = merchantKey
            it["base64Request"] = base64Request
        }

        // The marshaller is built by a separate class from the outer query instance
        // (this@GetNetBankingConfigQuery), not from this Variables object.
        override fun marshaller(): InputFieldMarshaller =
                GetNetBankingConfigQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetNetBankingConfigQuery)
    }

    /**
     * Returns the fixed identifier from the companion, which does not change with the variable
     * values.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Identity mapping, because raw and wrapped data share the Data type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The mapper produces the top-level Data for a response; the nested objects are read through
     * the companion invoke functions below.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            GetNetBankingConfigQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Every other parse overload ends up here, handing the source, this operation and the adapters
     * to the library's simple response parser.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
            parseResponse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read through the BufferedSource
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * ScalarTypeAdapters.DEFAULT is used because this query declares no custom scalar types.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): GraphQlResponse<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): GraphQlResponse<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both this overload and the no-argument one pass false and then true as the two flags; only
     * the three-argument overload lets a caller choose them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            composeBody(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            composeBody(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Forwards the caller's flags to composeBody unchanged and in the same order.
     */
    override fun composeRequestBody(
            shouldSendOptimizedVersion: Boolean,
            shouldSerializeNulls: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            composeBody(this, shouldSendOptimizedVersion, shouldSerializeNulls, scalarTypeAdapters)

    /**
     * One entry of netBankingPaymentPages. Only __typename, showResendButton and disableURLScan
     * are required; the other fifteen fields may be null when the server omits them or sends null.
     */
    data class NetBankingPaymentPage(
            val __typename: String,
            val bankName: String?,
            val otpUrlRegex: String?,
            val otpInputField: String?,
            val otpSubmitButton: String?,
            val otpResendLink: String?,
            val otpSenderRegex: String?,
            val messageBodyRegex: String?,
            val otpRegex: String?,
            val showResendButton: Boolean,
            val timer: Int?,
            val disableURLScan: Boolean,
            val resendLimit: Int?,
            val loginButton: String?,
            val customerIdInputField: String?,
            val passwordInputField: String?,
            val loginPageUrlRegex: String?,
            val checkpointPageUrlRegex: String?
    ) {
        // Writes the fields in the same index order that invoke reads them, using the writer call
        // that matches each field's type (string, boolean or int).
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], bankName)
                    writer.writeString(RESPONSE_FIELDS[2], otpUrlRegex)
                    writer.writeString(RESPONSE_FIELDS[3], otpInputField)
                    writer.writeString(RESPONSE_FIELDS[4], otpSubmitButton)
                    writer.writeString(RESPONSE_FIELDS[5], otpResendLink)
                    writer.writeString(RESPONSE_FIELDS[6], otpSenderRegex)
                    writer.writeString(RESPONSE_FIELDS[7], messageBodyRegex)
                    writer.writeString(RESPONSE_FIELDS[8], otpRegex)
                    // showResendButton and disableURLScan are non-null Booleans here, so the
                    // writer always gets a concrete value for them.
                    writer.writeBoolean(RESPONSE_FIELDS[9], showResendButton)
                    // timer and resendLimit are nullable Ints and are written as null when absent.
                    writer.writeInt(RESPONSE_FIELDS[10], timer)
                    writer.writeBoolean(RESPONSE_FIELDS[11], disableURLScan)
                    writer.writeInt(RESPONSE_FIELDS[12], resendLimit)
                    writer.writeString(RESPONSE_FIELDS[13], loginButton)
                    writer.writeString(RESPONSE_FIELDS[14], customerIdInputField)
                    writer.writeString(RESPONSE_FIELDS[15], passwordInputField)
                    writer.writeString(RESPONSE_FIELDS[16], loginPageUrlRegex)
                    writer.writeString(RESPONSE_FIELDS[17], checkpointPageUrlRegex)
                }

        companion object {
            /**
             * Reads each field by its index in RESPONSE_FIELDS. The !! on the three required
             * fields means a response carrying null for any of them throws a NullPointerException,
             * which fails the parse: a page with showResendButton: null is never built with a
             * default.
             */
            operator fun invoke(reader: ResponseReader): NetBankingPaymentPage =
                    NetBankingPaymentPage(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            bankName = reader.readString(RESPONSE_FIELDS[1]),
                            otpUrlRegex = reader.readString(RESPONSE_FIELDS[2]),
                            otpInputField = reader.readString(RESPONSE_FIELDS[3]),
                            otpSubmitButton = reader.readString(RESPONSE_FIELDS[4]),
                            otpResendLink = reader.readString(RESPONSE_FIELDS[5]),
                            otpSenderRegex = reader.readString(RESPONSE_FIELDS[6]),
                            messageBodyRegex = reader.readString(RESPONSE_FIELDS[7]),
                            otpRegex = reader.readString(RESPONSE_FIELDS[8]),
                            showResendButton = reader.readBoolean(RESPONSE_FIELDS[9])!!,
                            timer = reader.readInt(RESPONSE_FIELDS[10]),
                            disableURLScan = reader.readBoolean(RESPONSE_FIELDS[11])!!,
                            resendLimit = reader.readInt(RESPONSE_FIELDS[12]),
                            loginButton = reader.readString(RESPONSE_FIELDS[13]),
                            customerIdInputField = reader.readString(RESPONSE_FIELDS[14]),
                            passwordInputField = reader.readString(RESPONSE_FIELDS[15]),
                            loginPageUrlRegex = reader.readString(RESPONSE_FIELDS[16]),
                            checkpointPageUrlRegex = reader.readString(RESPONSE_FIELDS[17])
                    )

            /**
             * The fourth ResponseField argument marks a field optional; it is false exactly for
             * the fields that invoke reads with !!, so those two must stay in step. Index
             * positions, not names, tie these entries to invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("bankName", "bankName", null, true, null),
                    ResponseField.forString("otpUrlRegex", "otpUrlRegex", null, true, null),
                    ResponseField.forString("otpInputField", "otpInputField", null, true, null),
                    ResponseField.forString("otpSubmitButton", "otpSubmitButton", null, true, null),
                    ResponseField.forString("otpResendLink", "otpResendLink", null, true, null),
                    ResponseField.forString("otpSenderRegex", "otpSenderRegex", null, true, null),
                    ResponseField.forString("messageBodyRegex", "messageBodyRegex", null, true, null),
                    ResponseField.forString("otpRegex", "otpRegex", null, true, null),
                    ResponseField.forBoolean("showResendButton", "showResendButton", null, false,
                            null),
                    ResponseField.forInt("timer", "timer", null, true, null),
                    ResponseField.forBoolean("disableURLScan", "disableURLScan", null, false, null),
                    ResponseField.forInt("resendLimit", "resendLimit", null, true, null),
                    ResponseField.forString("loginButton", "loginButton", null, true, null),
                    ResponseField.forString("customerIdInputField", "customerIdInputField", null,
                            true, null),
                    ResponseField.forString("passwordInputField", "passwordInputField", null, true,
                            null),
                    ResponseField.forString("loginPageUrlRegex", "loginPageUrlRegex", null, true,
                            null),
                    ResponseField.forString("checkpointPageUrlRegex", "checkpointPageUrlRegex", null,
                            true, null)
            )
        }
    }

    /**
     * The top-level configuration. Its four scalar settings are required, while the page list may
     * be null as a whole.
     */
    data class NetBankingConfig(
            val __typename: String,
            val loginAssist: Boolean,
            val autoReadOTP: Boolean,
            val autoSubmitOTP: Boolean,
            val otpSubmitTimeInSeconds: Int,
            val netBankingPaymentPages: List<NetBankingPaymentPage>?
    ) {
        /**
         * Fields are written in RESPONSE_FIELDS order. The page list is handed to writeList
         * together with a separate item writer, so each element's fields are written by code
         * outside this lambda.
         */
        fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], loginAssist)
                    writer.writeBoolean(RESPONSE_FIELDS[2], autoReadOTP)
                    writer.writeBoolean(RESPONSE_FIELDS[3], autoSubmitOTP)
                    writer.writeInt(RESPONSE_FIELDS[4], otpSubmitTimeInSeconds)
                    // A null netBankingPaymentPages is passed through as null, matching the
                    // nullable list type.
                    writer.writeList(RESPONSE_FIELDS[5], netBankingPaymentPages,
                            GetNetBankingConfigQueryNetBankingConfigMarshallerClosure1x1)
                }

        companion object {
            /**
             * The four scalar reads use !!, so a null for any of them throws. For the list, null
             * stays null, while a list holding a null element throws inside map: the pages [page,
             * null] fail the parse instead of yielding a list with a gap.
             */
            operator fun invoke(reader: ResponseReader): NetBankingConfig =
                    NetBankingConfig(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            loginAssist = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                            autoReadOTP = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                            autoSubmitOTP = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                            otpSubmitTimeInSeconds = reader.readInt(RESPONSE_FIELDS[4])!!,
                            // every page in a present list must be non-null
                            netBankingPaymentPages = reader.readList<NetBankingPaymentPage>(RESPONSE_FIELDS[5],
                                    GetNetBankingConfigQueryNetBankingConfigCompanionInvokeNetBankingPaymentPagesClosure1x1)
                                    ?.map { it!! }
                    )

            /**
             * Index 5 is a list field marked optional (true), which matches the nullable list type
             * of netBankingPaymentPages.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("loginAssist", "loginAssist", null, false, null),
                    ResponseField.forBoolean("autoReadOTP", "autoReadOTP", null, false, null),
                    ResponseField.forBoolean("autoSubmitOTP", "autoSubmitOTP", null, false, null),
                    ResponseField.forInt("otpSubmitTimeInSeconds", "otpSubmitTimeInSeconds", null,
                            false, null),
                    ResponseField.forList("netBankingPaymentPages", "netBankingPaymentPages", null,
                            true, null)
            )
        }
    }

    /**
     * Root of the response: it holds only netBankingConfig, which must be present.
     */
    data class Data(
            val netBankingConfig: NetBankingConfig
    ) : Operation.Data {
        /**
         * Delegates to NetBankingConfig.marshaller() to write the nested object's fields under the
         * netBankingConfig field.
         */
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], netBankingConfig.marshaller())
                }

        companion object {
            /**
             * The !! makes a response without netBankingConfig, or with null for it, throw during
             * parsing.
             */
            operator fun invoke(reader: ResponseReader): Data =
                    Data(
                            netBankingConfig = reader.readObject<NetBankingConfig>(RESPONSE_FIELDS[0],
                                    GetNetBankingConfigQueryDataCompanionInvokeNetBankingConfigClosure1x1)!!
                    )

            /**
             * Describes the field's arguments as they appear in the document. The five variable
             * arguments each point, by variableName, to an entry of the operation's variables,
             * while version is the literal V2 written into QUERY_DOCUMENT; changing either place
             * alone leaves the two out of step.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                            "netBankingConfig",
                            "netBankingConfig",
                            mapOf<String, Any>(
                                    "customerId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "customerId"
                                    ),
                                    "checksum" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "checksum"
                                    ),
                                    "base64Request" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "base64Request"
                                    ),
                                    "accountKey" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "accountKey"
                                    ),
                                    "merchantKey" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "merchantKey"
                                    ),
                                    "version" to "V2"
                            ),
                            false,
                            null
                    )
            )
        }
    }

    /**
     * Holds the constants that the operation methods return, shared by every instance of the
     * query.
     */
    companion object {
        /**
         * Returned by operationId(); it is the same for every instance, whatever its variable
         * values.
         */
        const val OPERATION_ID: String =
                "83168be6fe0fd9be383ce1ffb6babbbfec4559ba5151d35790e73f7a6f0036ed"

        /**
         * Each dollar sign is split off as "$"+"name" so Kotlin does not read the GraphQL variable
         * references as string templates. The text is minified once, when the companion is
         * initialized, and the field list here must match the RESPONSE_FIELDS arrays and the
         * argument map in Data.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getNetBankingConfig($"+"customerId: String!, $"+"checksum: String!, $"+"accountKey: String!, $"+"merchantKey: String!, $"+"base64Request: String!) {\n"+
                "  netBankingConfig(customerId: $"+"customerId, checksum: $"+"checksum, base64Request: $"+"base64Request, accountKey: $"+"accountKey, merchantKey: $"+"merchantKey, version: V2) {\n" +
                "    __typename\n" +
                "    loginAssist\n" +
                "    autoReadOTP\n" +
                "    autoSubmitOTP\n" +
                "    otpSubmitTimeInSeconds\n" +
                "    netBankingPaymentPages {\n" +
                "      __typename\n" +
                "      bankName\n" +
                "      otpUrlRegex\n" +
                "      otpInputField\n" +
                "      otpSubmitButton\n" +
                "      otpResendLink\n" +
                "      otpSenderRegex\n" +
                "      messageBodyRegex\n" +
                "      otpRegex\n" +
                "      showResendButton\n" +
                "      timer\n" +
                "      disableURLScan\n" +
                "      resendLimit\n" +
                "      loginButton\n" +
                "      customerIdInputField\n" +
                "      passwordInputField\n" +
                "      loginPageUrlRegex\n" +
                "      checkpointPageUrlRegex\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * The name returned here matches the operation name written after query in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getNetBankingConfig"
        }
    }
}
