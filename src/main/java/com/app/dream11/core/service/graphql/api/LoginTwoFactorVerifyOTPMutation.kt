/*
 * Defines a GraphQL mutation for the Apollo client that sends two strings, an OTP and a user id,
 * and reads back one object holding a type name plus a nullable access token, refresh token and
 * message. On the way out, the variables object supplies both values and composeRequestBody hands
 * the whole operation to OperationRequestBodyComposer. On the way back, each parse overload ends
 * in SimpleOperationResponseParser. That parser uses responseFieldMapper, which calls Data.invoke,
 * which in turn calls LoginTwoFactorVerifyOTP.invoke. Each nested class keeps a RESPONSE_FIELDS
 * array whose indices are shared by its reader and its marshaller, so both must follow the same
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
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

data class LoginTwoFactorVerifyOTPMutation(
  val otp: String,
  val userId: String
) : Mutation<LoginTwoFactorVerifyOTPMutation.Data, LoginTwoFactorVerifyOTPMutation.Data, Operation.Variables> {


  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The keys must match the $otp and $userId variable names declared in QUERY_DOCUMENT, or the
      // server will not bind them.
      val result = mutableMapOf<String, Any?>()
      result["otp"] = otp
      result["userId"] = userId
      return result
    }

    // Writes the same two values as valueMap; both properties are non-null, which fits the String!
    // types in the query.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("otp", otp)
      writer.writeString("userId", userId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables



  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data>  = ResponseFieldMapper { reader -> Data.invoke(reader) }

  @Throws(java.io.IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can do the actual parsing.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(java.io.IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(java.io.IOException::class)
  override fun parse(byteString: okio.ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true follow the order of the overload below: automatic persisted
   * queries are off and the full query text is included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
  )

  override fun composeRequestBody(): okio.ByteString = OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? =
      data

  data class Data(
    val loginTwoFactorVerifyOTP: LoginTwoFactorVerifyOTP
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginTwoFactorVerifyOTP.marshaller())
    }
    companion object {
      /**
       * The server argument userIdentifier takes its value from the userId variable; the false
       * marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forObject("loginTwoFactorVerifyOTP", "loginTwoFactorVerifyOTP", mapOf<String, Any>(
      "otp" to mapOf<String, Any>(
      "kind" to "Variable",
      "variableName" to "otp"
      ),
      "userIdentifier" to mapOf<String, Any>(
      "kind" to "Variable",
      "variableName" to "userId"
      )
      ), false, null))
      operator fun invoke(reader: ResponseReader): LoginTwoFactorVerifyOTPMutation.Data {
        // The !! throws a NullPointerException if the response holds null for this object, which
        // fits its non-nullable declaration.
        val loginTwoFactorVerifyOTP = reader.readObject<LoginTwoFactorVerifyOTP>(RESPONSE_FIELDS[0])  { reader ->
          LoginTwoFactorVerifyOTP.invoke(reader)
          }!!
        return LoginTwoFactorVerifyOTPMutation.Data(
            loginTwoFactorVerifyOTP = loginTwoFactorVerifyOTP
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginTwoFactorVerifyOTPMutation.Data> = ResponseFieldMapper { reader -> LoginTwoFactorVerifyOTPMutation.Data.invoke(reader) }
    }
  }

  data class LoginTwoFactorVerifyOTP(
    val __typename: String = "LoginTwoFactorVerifyOTPResponseData",
    val accessToken: String?,
    val refreshToken: String?,
    val message: String?
  ) {
    /**
     * Writes at indices 0 to 3 in the same order that invoke reads them, so reordering
     * RESPONSE_FIELDS changes both paths.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessToken)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      writer.writeString(RESPONSE_FIELDS[3], message)
    }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("accessToken", "accessToken", null, true, null),
      ResponseField.forString("refreshToken", "refreshToken", null, true, null),
      ResponseField.forString("message", "message", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP {
        // Only __typename is declared non-nullable, so only it is asserted; the other three fields
        // may come back null, for example when no tokens are issued.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val accessToken = reader.readString(RESPONSE_FIELDS[1])
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])
        val message = reader.readString(RESPONSE_FIELDS[3])
        return LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP(
            __typename = __typename,
            accessToken = accessToken,
            refreshToken = refreshToken,
            message = message
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP> = ResponseFieldMapper { reader -> LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP.invoke(reader) }
    }
  }

  companion object {
    /**
     * Sent as the operation id when a body is composed with autoPersistQueries set to true.
     */
    const val OPERATION_ID: String = "af666927844308b516a117c76c2137080e6a81d60b770e1a7a90519663b9d207"

    /**
     * The minifier collapses the layout whitespace once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LoginTwoFactorVerifyOTPMutation(\$otp: String!, \$userId: String!) {\n  loginTwoFactorVerifyOTP(otp: \$otp, userIdentifier: \$userId) {\n    __typename\n    accessToken\n    refreshToken\n    message\n  }\n}")

    /**
     * This is the value that name() reports for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginTwoFactorVerifyOTPMutation"
    }
  }
}
