package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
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
import okio.BufferedSource
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

data class GetOTPReadConfigQuery(
  val customerId: String,
  val checksum: String,
  val accountKey: String,
  val merchantKey: String,
  val base64Request: String
) : Query<GetOTPReadConfigQuery.Data, GetOTPReadConfigQuery.Data, Operation.Variables> {
  /**
   * The variables object is built from the constructor values and marked transient, so it is left
   * out of JVM serialization. It is also not a constructor property, so the data class equals and
   * hashCode ignore it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-variable names declared in QUERY_DOCUMENT. All five values are
    // non-null Strings, so the map never holds null.
    override fun valueMap(): Map<String, Any> = mapOf<String, Any>(
        "customerId" to customerId,
        "checksum" to checksum,
        "accountKey" to accountKey,
        "merchantKey" to merchantKey,
        "base64Request" to base64Request
        )

    override fun marshaller(): InputFieldMarshaller = run {
        GetOTPReadConfigQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetOTPReadConfigQuery)
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetOTPReadConfigQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * The operation's data type and the wrapped type are both Data, so the parsed data is returned
   * as it is.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> {
      // The ByteString is wrapped as a BufferedSource so that both parse paths share one parser.
      val unwrappedSource = Buffer().write(byteString)
      return parse(unwrappedSource, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      // The defaults are no automatic persisted query (false) and the full query document included
      // (true).
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * This is the same as the overload above, with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  class Data(
    val otpReadConfig: OtpReadConfig
  ) : Operation.Data {
    /**
     * This writes only the otpReadConfig object, through RESPONSE_FIELDS[0], which carries the
     * query arguments.
     */
    override fun marshaller(): ResponseFieldMarshaller = run  {
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], otpReadConfig.marshaller())
        }
      }

    /**
     * Equality depends only on otpReadConfig, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (otpReadConfig != other.otpReadConfig) return false

      return true
    }

    override fun hashCode(): Int = otpReadConfig.hashCode()

    override fun toString(): String = "Data(otpReadConfig=$otpReadConfig)"

    companion object {
      /**
       * The argument map must mirror the arguments in QUERY_DOCUMENT: each entry names a query
       * variable by "variableName", and "version" is the literal V2, not a variable. Arguments are
       * matched by name, so their order here need not follow the constructor order.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forObject("otpReadConfig", "otpReadConfig", mapOf<String,
          Any>(
          "customerId" to (
          mapOf<String, Any>("kind" to "Variable", "variableName" to "customerId")
          ),
          "checksum" to (
          mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum")
          ),
          "base64Request" to (
          mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request")
          ),
          "accountKey" to (
          mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey")
          ),
          "merchantKey" to (
          mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey")
          ),
          "version" to "V2"
      ), false, null)
      )

      /**
       * Reading throws NullPointerException through !! when the response holds null for
       * otpReadConfig, since the field is declared non-nullable (false) in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
          val otpReadConfig = readObject<OtpReadConfig>(RESPONSE_FIELDS[0],
              GetOTPReadConfigQueryDataCompanionInvokeOtpReadConfigClosure1x1)!!
          Data(
              otpReadConfig = otpReadConfig
          )
        }
    }
  }

  /**
   * __typename is always requested in the query and read as non-null, so it is present on every
   * instance.
   */
  class OtpReadConfig(
    val __typename: String,
    val autoReadOTP: Boolean,
    val autoSubmitOTP: Boolean,
    val otpSubmitTimeInSeconds: Int,
    val paymentPages: List<PaymentPage>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = run  {
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], autoReadOTP)
          writer.writeBoolean(RESPONSE_FIELDS[2], autoSubmitOTP)
          writer.writeInt(RESPONSE_FIELDS[3], otpSubmitTimeInSeconds)
          // A null paymentPages is handed to writeList as null instead of as an empty list, which
          // keeps null and empty apart.
          writer.writeList(RESPONSE_FIELDS[4], paymentPages, GetOTPReadConfigQueryOtpReadConfigMarshallerClosure1x1)
        }
      }

    /**
     * paymentPages is compared by List equality, so lists are equal when they have the same
     * PaymentPage elements in the same order. Two null lists are also equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OtpReadConfig) return false

      if (__typename != other.__typename) return false
      if (autoReadOTP != other.autoReadOTP) return false
      if (autoSubmitOTP != other.autoSubmitOTP) return false
      if (otpSubmitTimeInSeconds != other.otpSubmitTimeInSeconds) return false
      if (paymentPages != other.paymentPages) return false

      return true
    }

    /**
     * This is the usual 31-multiplier hash, with true counted as 1 and false as 0. For example,
     * taking "A".hashCode() = 65 with both flags true gives 65*31+1 = 2016, then 2016*31+1 =
     * 62497, before the int and list terms are added. A null paymentPages adds 0. Int overflow
     * wraps, which is harmless for hashing.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (if (autoReadOTP) 1 else 0)
      result = 31 * result + (if (autoSubmitOTP) 1 else 0)
      result = 31 * result + otpSubmitTimeInSeconds
      result = 31 * result + (paymentPages?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OtpReadConfig(__typename=$__typename, autoReadOTP=$autoReadOTP, " +
          "autoSubmitOTP=$autoSubmitOTP, otpSubmitTimeInSeconds=$otpSubmitTimeInSeconds, " +
          "paymentPages=$paymentPages)"
    }

    companion object {
      /**
       * The index of each entry is the contract shared by marshaller() and invoke():
       * RESPONSE_FIELDS[3] is otpSubmitTimeInSeconds in both. Reordering this array without
       * updating both methods writes or reads the wrong field. Only paymentPages is declared
       * nullable (true).
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("autoReadOTP", "autoReadOTP", null, false, null),
          ResponseField.forBoolean("autoSubmitOTP", "autoSubmitOTP", null, false, null),
          ResponseField.forInt("otpSubmitTimeInSeconds", "otpSubmitTimeInSeconds", null, false, null),
          ResponseField.forList("paymentPages", "paymentPages", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OtpReadConfig = reader.run {
          // Each required scalar is read with !!, so a missing value fails the whole OtpReadConfig
          // instead of producing a default.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val autoReadOTP = readBoolean(RESPONSE_FIELDS[1])!!
          val autoSubmitOTP = readBoolean(RESPONSE_FIELDS[2])!!
          val otpSubmitTimeInSeconds = readInt(RESPONSE_FIELDS[3])!!
          // A null list is kept as null, but a null element inside the list fails at it!! with
          // NullPointerException, so every PaymentPage entry must be present.
          val paymentPages = readList<PaymentPage>(RESPONSE_FIELDS[4],
              GetOTPReadConfigQueryOtpReadConfigCompanionInvokePaymentPagesClosure1x1)?.map { it!! }
          OtpReadConfig(
              __typename = __typename,
              autoReadOTP = autoReadOTP,
              autoSubmitOTP = autoSubmitOTP,
              otpSubmitTimeInSeconds = otpSubmitTimeInSeconds,
              paymentPages = paymentPages
          )
        }
    }
  }

  class PaymentPage(
    val __typename: String,
    val issuer: String?,
    val urlRegex: String,
    val otpInput: String,
    val submitButton: String,
    val resendLink: String,
    val senderRegex: String,
    val messageBodyRegex: String,
    val otpRegex: String,
    val showResendButton: Boolean,
    val timer: Int,
    val disableURLScan: Boolean,
    val resendLimit: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = run  {
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], issuer)
          writer.writeString(RESPONSE_FIELDS[2], urlRegex)
          writer.writeString(RESPONSE_FIELDS[3], otpInput)
          writer.writeString(RESPONSE_FIELDS[4], submitButton)
          writer.writeString(RESPONSE_FIELDS[5], resendLink)
          writer.writeString(RESPONSE_FIELDS[6], senderRegex)
          writer.writeString(RESPONSE_FIELDS[7], messageBodyRegex)
          writer.writeString(RESPONSE_FIELDS[8], otpRegex)
          writer.writeBoolean(RESPONSE_FIELDS[9], showResendButton)
          // timer and resendLimit are written as plain ints. No range is checked here, so zero or
          // negative values pass through unchanged.
          writer.writeInt(RESPONSE_FIELDS[10], timer)
          writer.writeBoolean(RESPONSE_FIELDS[11], disableURLScan)
          writer.writeInt(RESPONSE_FIELDS[12], resendLimit)
        }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentPage) return false

      if (__typename != other.__typename) return false
      if (issuer != other.issuer) return false
      if (urlRegex != other.urlRegex) return false
      if (otpInput != other.otpInput) return false
      if (submitButton != other.submitButton) return false
      if (resendLink != other.resendLink) return false
      if (senderRegex != other.senderRegex) return false
      if (messageBodyRegex != other.messageBodyRegex) return false
      if (otpRegex != other.otpRegex) return false
      if (showResendButton != other.showResendButton) return false
      if (timer != other.timer) return false
      if (disableURLScan != other.disableURLScan) return false
      if (resendLimit != other.resendLimit) return false

      return true
    }

    /**
     * This follows the same 31-multiplier scheme as OtpReadConfig, with a null issuer counting as
     * 0. Keep it in step with equals, which compares the same thirteen fields.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (issuer?.hashCode() ?: 0)
      result = 31 * result + urlRegex.hashCode()
      result = 31 * result + otpInput.hashCode()
      result = 31 * result + submitButton.hashCode()
      result = 31 * result + resendLink.hashCode()
      result = 31 * result + senderRegex.hashCode()
      result = 31 * result + messageBodyRegex.hashCode()
      result = 31 * result + otpRegex.hashCode()
      result = 31 * result + (if (showResendButton) 1 else 0)
      result = 31 * result + timer
      result = 31 * result + (if (disableURLScan) 1 else 0)
      result = 31 * result + resendLimit
      return result
    }

    override fun toString(): String {
      return "PaymentPage(__typename=$__typename, issuer=$issuer, urlRegex=$urlRegex, " +
          "otpInput=$otpInput, submitButton=$submitButton, resendLink=$resendLink, " +
          "senderRegex=$senderRegex, messageBodyRegex=$messageBodyRegex, otpRegex=$otpRegex, " +
          "showResendButton=$showResendButton, timer=$timer, disableURLScan=$disableURLScan, " +
          "resendLimit=$resendLimit)"
    }

    companion object {
      /**
       * As in OtpReadConfig, indices 0 to 12 are used by both marshaller() and invoke(). Only
       * issuer is nullable here; every other field is required and is read with !!.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forString("urlRegex", "urlRegex", null, false, null),
          ResponseField.forString("otpInput", "otpInput", null, false, null),
          ResponseField.forString("submitButton", "submitButton", null, false, null),
          ResponseField.forString("resendLink", "resendLink", null, false, null),
          ResponseField.forString("senderRegex", "senderRegex", null, false, null),
          ResponseField.forString("messageBodyRegex", "messageBodyRegex", null, false, null),
          ResponseField.forString("otpRegex", "otpRegex", null, false, null),
          ResponseField.forBoolean("showResendButton", "showResendButton", null, false, null),
          ResponseField.forInt("timer", "timer", null, false, null),
          ResponseField.forBoolean("disableURLScan", "disableURLScan", null, false, null),
          ResponseField.forInt("resendLimit", "resendLimit", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentPage = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // issuer is the one optional PaymentPage field, so it is read without !! and may be
          // null.
          val issuer = readString(RESPONSE_FIELDS[1])
          val urlRegex = readString(RESPONSE_FIELDS[2])!!
          val otpInput = readString(RESPONSE_FIELDS[3])!!
          val submitButton = readString(RESPONSE_FIELDS[4])!!
          val resendLink = readString(RESPONSE_FIELDS[5])!!
          val senderRegex = readString(RESPONSE_FIELDS[6])!!
          val messageBodyRegex = readString(RESPONSE_FIELDS[7])!!
          val otpRegex = readString(RESPONSE_FIELDS[8])!!
          val showResendButton = readBoolean(RESPONSE_FIELDS[9])!!
          val timer = readInt(RESPONSE_FIELDS[10])!!
          val disableURLScan = readBoolean(RESPONSE_FIELDS[11])!!
          val resendLimit = readInt(RESPONSE_FIELDS[12])!!
          PaymentPage(
              __typename = __typename,
              issuer = issuer,
              urlRegex = urlRegex,
              otpInput = otpInput,
              submitButton = submitButton,
              resendLink = resendLink,
              senderRegex = senderRegex,
              messageBodyRegex = messageBodyRegex,
              otpRegex = otpRegex,
              showResendButton = showResendButton,
              timer = timer,
              disableURLScan = disableURLScan,
              resendLimit = resendLimit
          )
        }
    }
  }

  companion object {
    /**
     * This id stands for QUERY_DOCUMENT; any edit to the query text must come with a matching id,
     * or a request sent by id alone will not match the text.
     */
    const val OPERATION_ID: String =
        "1be964c8b0850df70c6133816fb94ad8d1169631a08ef98827fc2350e4550d73"

    /**
     * The raw text is minified once, when the companion is initialised, and the result is reused
     * for every request. Its variable names and the V2 literal must agree with the argument map in
     * Data.RESPONSE_FIELDS.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query getOTPReadConfig(${"$"}customerId: String!, ${"$"}checksum: String!, ${"$"}accountKey: String!, ${"$"}merchantKey: String!, ${"$"}base64Request: String!) {
      otpReadConfig(customerId: ${"$"}customerId, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, version: V2) {
        __typename
        autoReadOTP
        autoSubmitOTP
        otpSubmitTimeInSeconds
        paymentPages {
          __typename
          issuer
          urlRegex
          otpInput
          submitButton
          resendLink
          senderRegex
          messageBodyRegex
          otpRegex
          showResendButton
          timer
          disableURLScan
          resendLimit
        }
      }
    }
    """.trimIndent())

    /**
     * This name must equal the operation name in QUERY_DOCUMENT, getOTPReadConfig.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "getOTPReadConfig"
    }
  }
}
