/*
 * Defines one GraphQL mutation for an Apollo client. It supplies the operation document, id and
 * name, turns the constructor arguments into request variables, and builds or parses request and
 * response bodies. Outgoing data flows from the constructor through the variables object into
 * OperationRequestBodyComposer. Incoming JSON flows through SimpleOperationResponseParser into the
 * response field mapper, then through the nested companion invoke readers: Data, then
 * LoginTwoFactorSendOTP, then OtpResponse. Each nested type keeps a private RESPONSE_FIELDS array
 * whose index order is shared by its reader and its marshaller, and the field names there must
 * match the selection set in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap

/**
 * mobileNumber defaults to absent, so a caller that passes only userIdentifier sends no
 * mobileNumber key at all; userIdentifier is required and non-null, matching String! in the
 * document.
 */
data class LoginTwoFactorSendOTPMutation(
  val mobileNumber: Input<String> = Input.absent(),
  val userIdentifier: String
) : Mutation<LoginTwoFactorSendOTPMutation.Data, LoginTwoFactorSendOTPMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the data class skips this anonymous object; it reads
   * the constructor properties afresh each time valueMap is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new ordered map on each call, and LinkedHashMap keeps mobileNumber before
    // userIdentifier. Example: LoginTwoFactorSendOTPMutation(userIdentifier = "u1") yields only
    // {userIdentifier=u1}.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      // Only a defined Input is written, so an absent mobileNumber and a supplied one produce
      // different variable maps.
      if (mobileNumber.defined) {
        result["mobileNumber"] = mobileNumber.value
      }
      result["userIdentifier"] = userIdentifier
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Hands the enclosing operation, not this Variables object, to the marshaller class.
      return LoginTwoFactorSendOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(this@LoginTwoFactorSendOTPMutation)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = LoginTwoFactorSendOTPMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * Data is both the raw and the wrapped type here, so wrapping returns its argument unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the full query document and does not request automatic persisted queries; the
   * three-argument overload below lets callers choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val loginTwoFactorSendOTP: LoginTwoFactorSendOTP
  ) : Operation.Data {
    // Writes the single object at index 0 and delegates its contents to the nested marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], loginTwoFactorSendOTP.marshaller())
      }

    companion object {
      /**
       * The !! makes a missing or null loginTwoFactorSendOTP throw NullPointerException,
       * consistent with that field being declared non-optional in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val loginTwoFactorSendOTP = reader.readObject<LoginTwoFactorSendOTP>(RESPONSE_FIELDS[0],
            LoginTwoFactorSendOTPMutationDataCompanionInvokeLoginTwoFactorSendOTPClosure1x1)!!

        return Data(loginTwoFactorSendOTP)
      }

      fun Mapper(): ResponseFieldMapper<Data> = LoginTwoFactorSendOTPMutationDataCompanionMapperInlinedInvokeClosure()

      /**
       * The arguments map ties each field argument to the operation variable of the same name, so
       * the field receives the values produced by valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            "loginTwoFactorSendOTP",
            "loginTwoFactorSendOTP",
            mapOf("mobileNumber" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "mobileNumber"),
                "userIdentifier" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "userIdentifier")),
          false,
          null
        )
        )
    }
  }

  data class LoginTwoFactorSendOTP(
    val __typename: String = "LoginTwoFactorSendOTPResponseData",
    val otpResponse: OtpResponse?
  ) {
    /**
     * The writes follow the RESPONSE_FIELDS indexes, and a null otpResponse passes a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], otpResponse?.marshaller())
      }

    companion object {
      operator fun invoke(reader: ResponseReader): LoginTwoFactorSendOTP {
        // __typename is required, so its absence throws; otpResponse below has no !! and may stay
        // null because index 1 is optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val otpResponse = reader.readObject<OtpResponse>(RESPONSE_FIELDS[1],
            LoginTwoFactorSendOTPMutationLoginTwoFactorSendOTPCompanionInvokeOtpResponseClosure1x1)

        return LoginTwoFactorSendOTP(__typename, otpResponse)
      }

      fun Mapper(): ResponseFieldMapper<LoginTwoFactorSendOTP> = LoginTwoFactorSendOTPMutationLoginTwoFactorSendOTPCompanionMapperInlinedInvokeClosure()

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("otpResponse", "otpResponse", null, true, null)
        )
    }
  }

  /**
   * The two strings and four Ints without a question mark are required; only message and
   * successful may be null.
   */
  data class OtpResponse(
    val __typename: String = "OtpResponse",
    val userIdentifier: String,
    val remainingResendCount: kotlin.Int,
    val retryAfter: kotlin.Int,
    val message: String?,
    val successful: Boolean?,
    val otpAttemptCount: kotlin.Int,
    val resendButtonActive: kotlin.Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], userIdentifier)
        writer.writeInt(RESPONSE_FIELDS[2], remainingResendCount)
        writer.writeInt(RESPONSE_FIELDS[3], retryAfter)
        writer.writeString(RESPONSE_FIELDS[4], message)
        writer.writeBoolean(RESPONSE_FIELDS[5], successful)
        writer.writeInt(RESPONSE_FIELDS[6], otpAttemptCount)
        writer.writeInt(RESPONSE_FIELDS[7], resendButtonActive)
      }

    companion object {
      /**
       * Each !! here matches a non-optional entry in RESPONSE_FIELDS, so a null in any of those
       * six fields fails the whole parse with NullPointerException rather than producing defaults.
       */
      operator fun invoke(reader: ResponseReader): OtpResponse {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userIdentifier = reader.readString(RESPONSE_FIELDS[1])!!
        val remainingResendCount = reader.readInt(RESPONSE_FIELDS[2])!!
        val retryAfter = reader.readInt(RESPONSE_FIELDS[3])!!
        val message = reader.readString(RESPONSE_FIELDS[4])
        val successful = reader.readBoolean(RESPONSE_FIELDS[5])
        val otpAttemptCount = reader.readInt(RESPONSE_FIELDS[6])!!
        val resendButtonActive = reader.readInt(RESPONSE_FIELDS[7])!!

        return OtpResponse(__typename, userIdentifier, remainingResendCount, retryAfter, message,
            successful, otpAttemptCount, resendButtonActive)
      }

      fun Mapper(): ResponseFieldMapper<OtpResponse> = LoginTwoFactorSendOTPMutationOtpResponseCompanionMapperInlinedInvokeClosure()

      /**
       * Indexes 0 to 7 are shared with invoke and marshaller above, so inserting or reordering an
       * entry requires changing all three together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("userIdentifier", "userIdentifier", null, false, null),
          ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null),
          ResponseField.forInt("retryAfter", "retryAfter", null, false, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forBoolean("successful", "successful", null, true, null),
          ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null),
          ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null)
        )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is an opaque value that is not derived here from
     * QUERY_DOCUMENT, so editing the document does not update it.
     */
    const val OPERATION_ID: String =
        "cd589e61bc918de6bd94eb215e1eb7cb46d7e56710d3603377bcab7fee81ed53"

    /**
     * The \$ escapes stop Kotlin string templates. The text is minified once when the companion
     * initializes, and its selection set must list the same fields as the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LoginTwoFactorSendOTPMutation(\$mobileNumber: String, \$userIdentifier: String!) {\n" +
        "  loginTwoFactorSendOTP(mobileNumber: \$mobileNumber, userIdentifier: \$userIdentifier) {\n" +
        "    __typename\n" +
        "    otpResponse {\n" +
        "      __typename\n" +
        "      userIdentifier\n" +
        "      remainingResendCount\n" +
        "      retryAfter\n" +
        "      message\n" +
        "      successful\n" +
        "      otpAttemptCount\n" +
        "      resendButtonActive\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginTwoFactorSendOTPMutation"

    }
  }
}
