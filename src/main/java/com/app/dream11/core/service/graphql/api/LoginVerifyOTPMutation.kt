/*
 * Describes a GraphQL mutation that sends a mobile number and OTP, plus optional site, UTM and
 * app-info inputs, to the loginVerifyOTP field and reads back a message with refresh and access
 * tokens. Constructor properties feed the variables object, whose valueMap and marshaller are used
 * when a request body is composed from QUERY_DOCUMENT. A JSON reply goes through
 * SimpleOperationResponseParser, which maps it via responseFieldMapper into Data and then
 * LoginVerifyOTP. Each companion reads fields in RESPONSE_FIELDS order, and each marshaller writes
 * them back out in that same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import java.io.IOException
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * mobile and otp are required, while the three Input properties default to absent, so a call such
 * as LoginVerifyOTPMutation("9", "1234") sends only those two variables.
 */
data class LoginVerifyOTPMutation(
        val mobile: String,
        val otp: String,
        val site: Input<String> = Input.absent(),
        val utmParams: Input<UTMParamsRequest> = Input.absent(),
        val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<LoginVerifyOTPMutation.Data, LoginVerifyOTPMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call. With site absent, the result is {mobile, otp}. An Input
    // that is defined but holds null still adds its key, with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
      map["mobile"] = this@LoginVerifyOTPMutation.mobile
      map["otp"] = this@LoginVerifyOTPMutation.otp
      // Optional inputs are only sent when they were defined
      if (this@LoginVerifyOTPMutation.site.defined) {
        map["site"] = this@LoginVerifyOTPMutation.site.value
      }
      if (this@LoginVerifyOTPMutation.utmParams.defined) {
        map["utmParams"] = this@LoginVerifyOTPMutation.utmParams.value
      }
      if (this@LoginVerifyOTPMutation.appInfo.defined) {
        map["appInfo"] = this@LoginVerifyOTPMutation.appInfo.value
      }
    }

    // The marshaller gets the whole mutation instance, so it works from the same five properties
    // that valueMap reads.
    override fun marshaller(): InputFieldMarshaller =
        LoginVerifyOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(this@LoginVerifyOTPMutation)
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      LoginVerifyOTPMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * The operation's data type and its wrapped type are both Data, so this passes data through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(
      source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer and reuses the BufferedSource overload, so both input
   * forms parse the same way.
   */
  @Throws(IOException::class)
  override fun parse(
      byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The parameterless overloads below are equivalent to calling the three-argument form with
   * false, true and the given or default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
      withDefaultValues: Boolean,
      withoutAutoPersistQuery: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withDefaultValues, withoutAutoPersistQuery,
      scalarTypeAdapters)

  /**
   * loginVerifyOTP is nullable because its response field is declared optional, so a null object
   * in the reply yields Data(null) rather than an error.
   */
  data class Data(
    val loginVerifyOTP: LoginVerifyOTP?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null child writes a null object instead of skipping the field.
        it.writeObject(RESPONSE_FIELDS[0], loginVerifyOTP?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds each server argument to a query variable. The server's mobileNumber
       * argument takes the variable named mobile.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginVerifyOTP", "loginVerifyOTP", mapOf<String, Any>(
              "mobileNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "mobile"
          ),
              "otp" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "otp"
          ),
              "site" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "site"
        ),
              "utmParams" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "utmParams"
        ),
              "appInfo" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "appInfo"
        )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds the nested object from the child reader that readObject supplies.
        val loginVerifyOTP = reader.readObject<LoginVerifyOTP>(RESPONSE_FIELDS[0]) {
            LoginVerifyOTP.invoke(it)}
        return Data(
          loginVerifyOTP
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * All four fields are declared non-optional strings. __typename has a default only for direct
   * construction, and parsing always sets it from the reply.
   */
  data class LoginVerifyOTP(
    val __typename: String = "LoginVerifyOTPResponse",
    val msg: String,
    val refreshToken: String,
    val accessToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], msg)
        it.writeString(RESPONSE_FIELDS[2], refreshToken)
        it.writeString(RESPONSE_FIELDS[3], accessToken)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null),
        ResponseField.forString("refreshToken", "refreshToken", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, false, null)
      )

      /**
       * Reads happen in RESPONSE_FIELDS order. If the reply leaves any of the four strings null,
       * the matching !! throws NullPointerException and the parse fails instead of yielding a
       * partial object.
       */
      operator fun invoke(reader: ResponseReader): LoginVerifyOTP {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val msg = reader.readString(RESPONSE_FIELDS[1])
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])
        val accessToken = reader.readString(RESPONSE_FIELDS[3])
        return LoginVerifyOTP(
          __typename = __typename!!,
          msg = msg!!,
          refreshToken = refreshToken!!,
          accessToken = accessToken!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginVerifyOTP> =
            LoginVerifyOTPMutationLoginVerifyOTPCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    /**
     * operationId() returns this fixed value unchanged.
     */
    const val OPERATION_ID: String =
        "32484a4c5a9634fa1537fa3258bd7be9503dcaec4327615753bbc2189da540e4"

    /**
     * trimMargin strips the leading "|" margins, and ${'$'} puts a literal $ into the text, since
     * a bare $ would start Kotlin string interpolation. mobile and otp are declared non-null
     * (String!) and the other three are nullable, matching the plain and Input constructor types.
     * The selection set lists the same four fields that LoginVerifyOTP reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation loginVerifyOTP(${'$'}mobile: String!, ${'$'}otp: String!, ${'$'}site: String, ${'$'}utmParams: UTMParamsRequest, ${'$'}appInfo: AppInfoRequest) {
    |  loginVerifyOTP(mobileNumber: ${'$'}mobile, otp: ${'$'}otp, site: ${'$'}site, utmParams: ${'$'}utmParams, appInfo: ${'$'}appInfo) {
    |    __typename
    |    msg
    |    refreshToken
    |    accessToken
    |  }
    |}
    """.trimMargin())

    /**
     * Returned by name(), and it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginVerifyOTP"
    }
  }
}
