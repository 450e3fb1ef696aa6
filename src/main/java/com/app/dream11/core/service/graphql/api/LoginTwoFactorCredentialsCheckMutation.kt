/*
 * Defines an Apollo GraphQL mutation that sends an email, an optional password and two boolean
 * flags, and reads back a nested login and OTP result. Outgoing, the constructor properties are
 * turned into variables by the anonymous Operation.Variables, then OperationRequestBodyComposer
 * combines them with QUERY_DOCUMENT into a request body. Incoming, the parse overloads all end in
 * SimpleOperationResponseParser, which is given this operation. Data,
 * LoginTwoFactorCheckCredentials and OtpResponse each have a companion invoke that reads fields by
 * index from its own RESPONSE_FIELDS array, and a marshaller that writes them back through the
 * same indices.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equality and copy cover only the four constructor properties, so the variables
 * object below plays no part in them. The password defaults to Input.absent(), so callers may
 * leave it out.
 */
public data class LoginTwoFactorCredentialsCheckMutation(
  public val email: String,
  public val password: Input<String> = Input.absent(),
  public val sendOTP: Boolean,
  public val skipPasswordValidation: Boolean
) : Mutation<LoginTwoFactorCredentialsCheckMutation.Data, LoginTwoFactorCredentialsCheckMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps the keys in insertion order, which matches the order the variables are
      // declared in the query document.
      val map = LinkedHashMap<String, Any?>()
      map["email"] = email
      // The password is only sent when it was explicitly set
      if (password.defined) {
        // A defined Input may still hold null, for example from Input.fromNullable(null). In that
        // case the key is present with a null value, unlike absent, where the key is missing
        // entirely.
        map["password"] = password.value
      }
      map["sendOTP"] = sendOTP
      map["skipPasswordValidation"] = skipPasswordValidation
      return map
    }

    // The marshaller closure receives the outer mutation instance rather than this Variables
    // object.
    public override fun marshaller(): InputFieldMarshaller =
        LoginTwoFactorCredentialsCheckMutationVariablesMarshallerInlinedInvokeClosure1x1(this@LoginTwoFactorCredentialsCheckMutation)
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      LoginTwoFactorCredentialsCheckMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * This is the overload that the other three parse variants end in. The parser gets this
   * operation, so the result comes through responseFieldMapper.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer, so both input forms share a single parsing path.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These defaults are enough here because the query document uses only the built-in String,
   * Boolean and Int scalars.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean no optimistic updates and the full query text included in
   * the body. The overload below does the same with default adapters.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    withOptimisticUpdates: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withOptimisticUpdates, withQueryDocument, scalarTypeAdapters)

  public override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response type and the wrapped type, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data

  public companion object {
    public const val OPERATION_ID: String =
        "529176fe2074142e1390f16cd61db1bfb4262e5af1f6469e0e0fd2da13b9d420"

    /**
     * trimMargin strips the leading pipe margins and minify then compacts the text. ${'$'} yields
     * a literal dollar sign inside the raw string, so variable references such as $email reach the
     * server unchanged.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation LoginTwoFactorCredentialsCheck(${'$'}email: String!, ${'$'}password: String, ${'$'}sendOTP: Boolean!, ${'$'}skipPasswordValidation: Boolean!) {
        |  loginTwoFactorCheckCredentials(email: ${'$'}email, password: ${'$'}password, sendOTP: ${'$'}sendOTP, skipPasswordValidation:${'$'}skipPasswordValidation) {
        |    __typename
        |    isMobileVerified
        |    maskedMobileNumber
        |    userIdentifier
        |    otpResponse {
        |      __typename
        |      userIdentifier
        |      remainingResendCount
        |      retryAfter
        |      message
        |      successful
        |      otpAttemptCount
        |      resendButtonActive
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This string must equal the operation name written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "LoginTwoFactorCredentialsCheck"
    }
  }

  /**
   * Holds the single root field of the mutation result, which is non-null.
   */
  public data class Data(
    public val loginTwoFactorCheckCredentials: LoginTwoFactorCheckCredentials
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginTwoFactorCheckCredentials.marshaller())
    }

    public companion object {
      /**
       * Each argument entry maps a field argument to the operation variable of the same name. The
       * false flag marks the root field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("loginTwoFactorCheckCredentials", "loginTwoFactorCheckCredentials",
            mapOf(
              "email" to mapOf(
                "kind" to "Variable",
                "variableName" to "email"
                ),
              "password" to mapOf(
                "kind" to "Variable",
                "variableName" to "password"
                ),
              "sendOTP" to mapOf(
                "kind" to "Variable",
                "variableName" to "sendOTP"
                ),
              "skipPasswordValidation" to mapOf(
                "kind" to "Variable",
                "variableName" to "skipPasswordValidation"
                )),
            false, null)
      )

      /**
       * The !! turns a null root object into a NullPointerException during parsing, in line with
       * the non-optional flag on the field.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val loginTwoFactorCheckCredentials = reader.readObject<LoginTwoFactorCheckCredentials>(RESPONSE_FIELDS[0],
            LoginTwoFactorCredentialsCheckMutationDataCompanionInvokeLoginTwoFactorCheckCredentialsClosure1x1)!!
        return Data(
        loginTwoFactorCheckCredentials = loginTwoFactorCheckCredentials
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> =
          LoginTwoFactorCredentialsCheckMutationDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Every field except __typename is nullable, matching the true optional flags in its
   * RESPONSE_FIELDS.
   */
  public data class LoginTwoFactorCheckCredentials(
    public val __typename: String = "LoginTwoFactorCheckCredentialsData",
    public val isMobileVerified: Boolean?,
    public val maskedMobileNumber: String?,
    public val userIdentifier: String?,
    public val otpResponse: OtpResponse?
  ) {
    /**
     * Writes fields in the same index order that invoke reads them. A null otpResponse passes a
     * null marshaller, so the object is written as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isMobileVerified)
      writer.writeString(RESPONSE_FIELDS[2], maskedMobileNumber)
      writer.writeString(RESPONSE_FIELDS[3], userIdentifier)
      writer.writeObject(RESPONSE_FIELDS[4], otpResponse?.marshaller())
    }

    public companion object {
      /**
       * Both invoke and marshaller address these entries by position. Reordering the array means
       * updating the indices in both places, or fields will be read and written under the wrong
       * names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true, null),
          ResponseField.forString("maskedMobileNumber", "maskedMobileNumber", null, true, null),
          ResponseField.forString("userIdentifier", "userIdentifier", null, true, null),
          ResponseField.forObject("otpResponse", "otpResponse", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): LoginTwoFactorCheckCredentials {
        // Only __typename is forced non-null here, so a missing value throws while the other
        // fields simply stay null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[1])
        val maskedMobileNumber = reader.readString(RESPONSE_FIELDS[2])
        val userIdentifier = reader.readString(RESPONSE_FIELDS[3])
        // Reads the nested object with a closure. When the server sends null for otpResponse, the
        // result is null.
        val otpResponse = reader.readObject<OtpResponse>(RESPONSE_FIELDS[4],
            LoginTwoFactorCredentialsCheckMutationLoginTwoFactorCheckCredentialsCompanionInvokeOtpResponseClosure1x1)

        return LoginTwoFactorCheckCredentials(
            __typename = __typename,
            isMobileVerified = isMobileVerified,
            maskedMobileNumber = maskedMobileNumber,
            userIdentifier = userIdentifier,
            otpResponse = otpResponse)
      }

      public fun Mapper(): ResponseFieldMapper<LoginTwoFactorCheckCredentials> =
          LoginTwoFactorCredentialsCheckMutationLoginTwoFactorCheckCredentialsCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Six fields are non-null and only message and successful are nullable. resendButtonActive is
   * carried as an Int, not a Boolean.
   */
  public data class OtpResponse(
    public val __typename: String = "OtpResponse",
    public val userIdentifier: String,
    public val remainingResendCount: Int,
    public val retryAfter: Int,
    public val message: String?,
    public val successful: Boolean?,
    public val otpAttemptCount: Int,
    public val resendButtonActive: Int
  ) {
    /**
     * Same index order as RESPONSE_FIELDS, with the Int fields written through writeInt.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], userIdentifier)
      writer.writeInt(RESPONSE_FIELDS[2], remainingResendCount)
      writer.writeInt(RESPONSE_FIELDS[3], retryAfter)
      writer.writeString(RESPONSE_FIELDS[4], message)
      writer.writeBoolean(RESPONSE_FIELDS[5], successful)
      writer.writeInt(RESPONSE_FIELDS[6], otpAttemptCount)
      writer.writeInt(RESPONSE_FIELDS[7], resendButtonActive)
    }

    public companion object {
      /**
       * Only message and successful are flagged optional. Every other entry is paired with a !! in
       * invoke.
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

      public operator fun invoke(reader: ResponseReader): OtpResponse {
        // Each non-optional read ends in !!. For example, a response whose retryAfter is null
        // throws NullPointerException here rather than producing an OtpResponse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userIdentifier = reader.readString(RESPONSE_FIELDS[1])!!
        val remainingResendCount = reader.readInt(RESPONSE_FIELDS[2])!!
        val retryAfter = reader.readInt(RESPONSE_FIELDS[3])!!
        val message = reader.readString(RESPONSE_FIELDS[4])
        val successful = reader.readBoolean(RESPONSE_FIELDS[5])
        val otpAttemptCount = reader.readInt(RESPONSE_FIELDS[6])!!
        val resendButtonActive = reader.readInt(RESPONSE_FIELDS[7])!!

        // The __typename read from the response replaces the constructor's default value.
        return OtpResponse(
            __typename = __typename,
            userIdentifier = userIdentifier,
            remainingResendCount = remainingResendCount,
            retryAfter = retryAfter,
            message = message,
            successful = successful,
            otpAttemptCount = otpAttemptCount,
            resendButtonActive = resendButtonActive)
      }

      /**
       * Mapper exposes the same parsing as a ResponseFieldMapper for callers that need that
       * interface, through the named closure.
       */
      public fun Mapper(): ResponseFieldMapper<OtpResponse> =
          LoginTwoFactorCredentialsCheckMutationOtpResponseCompanionMapperInlinedInvokeClosure()
    }
  }
}
