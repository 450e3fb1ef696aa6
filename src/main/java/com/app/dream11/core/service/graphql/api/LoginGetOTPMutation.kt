/*
 * Describes the loginGetOTP GraphQL mutation, which takes a mobile number, a site and optional app
 * info, and maps its single result object. Apollo takes the query document, operation id and
 * variable map from this class to build the request body. It parses the response through
 * SimpleOperationResponseParser, which uses the response field mapper to build Data, and Data then
 * reads the nested LoginGetOTP object field by field. Both result classes also hold marshallers
 * that write the same fields back, in the same order as their RESPONSE_FIELDS arrays.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class LoginGetOTPMutation(
    val mobile: String,
    val site: String,
    val appInfo: Input<com.app.dream11.core.service.graphql.api.type.AppInfoRequest> = Input.absent()
) : Mutation<LoginGetOTPMutation.Data, LoginGetOTPMutation.Data, Operation.Variables> {

  companion object {
    /**
     * Returned by operationId(); the request body composer can send this id in place of the full
     * document when persisted queries are used.
     */
    const val OPERATION_ID: String = "c3654dd7644ec5cb63dd08fd6829c2f4f51590e376dc8359a012e18e14c83359"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers, and minify
     * collapses the layout whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation loginGetOTP(\$mobile: String!, \$site: String!, \$appInfo: AppInfoRequest) {\n  loginGetOTP(mobileNumber: \$mobile, site: \$site, appInfo: \$appInfo) {\n    __typename\n    message\n    successful\n    otpAttemptCount\n    retryAfter\n    resendButtonActive\n    remainingResendCount\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
            return "loginGetOTP"
        }
        
    }
  }

  /**
   * Marked transient so the variable object, which closes over this instance, is left out of Java
   * serialization of the mutation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["mobile"] = this@LoginGetOTPMutation.mobile
          result["site"] = this@LoginGetOTPMutation.site
          // appInfo defaults to Input.absent(), so the key is left out of the map entirely; an
          // Input defined with a null value still adds the key, and an explicit null is sent.
          if (this@LoginGetOTPMutation.appInfo.defined) {
            result["appInfo"] = this@LoginGetOTPMutation.appInfo.value
          }
          return result
      }

      override fun marshaller(): InputFieldMarshaller =
          LoginGetOTPMutationVariablesMarshallerInlinedInvokeClosure1x1(this@LoginGetOTPMutation)
      }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<LoginGetOTPMutation.Data> =
      LoginGetOTPMutationResponseFieldMapperInlinedInvokeClosure()

  /**
   * The other three parse overloads funnel into this one: ByteString input is first copied into a
   * Buffer, and missing adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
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
   * The arguments follow the order of the three-argument overload below, so false turns off
   * automatic persisted queries and true includes the full query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
     autoPersistQueries: Boolean,
     withQueryDocument: Boolean,
     scalarTypeAdapters: ScalarTypeAdapters
 ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so the value is passed through unchanged.
   */
  override fun wrapData(data: LoginGetOTPMutation.Data?): LoginGetOTPMutation.Data? = data

  /**
   * Represents the result of `
   *
   * mutation loginGetOTP($mobile: String!, $site: String!, $appInfo: AppInfoRequest) {
   * loginGetOTP(mobileNumber: $mobile, site: $site, appInfo: $appInfo) {
   * __typename
   * message
   * successful
   * otpAttemptCount
   * retryAfter
   * resendButtonActive
   * remainingResendCount
   * }
   * }`
   */
  data class Data(
      val loginGetOTP: LoginGetOTP
  ) : Operation.Data {

    /**
     * Writes the nested object under RESPONSE_FIELDS[0] and lets LoginGetOTP's own marshaller
     * write its fields inside it.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.loginGetOTP.marshaller())
        }
      }

    companion object {
      /**
       * Each argument entry of kind Variable binds a field argument to an operation variable. For
       * example, mobileNumber is filled from the variable named mobile, which valueMap() takes
       * from the mobile property. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginGetOTP", "loginGetOTP", mapOf<String, Any>(
          "mobileNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "mobile"
          ),
          "site" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "site"
          ),
          "appInfo" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "appInfo"
          )
        ), false, null)
      )

      /**
       * readObject hands a nested reader to LoginGetOTP.invoke; if the server returns null for
       * loginGetOTP, the !! throws a NullPointerException rather than building a Data.
       */
      operator fun invoke(reader: ResponseReader): LoginGetOTPMutation.Data {
        val loginGetOTP = reader.readObject<LoginGetOTP>(RESPONSE_FIELDS[0]) { reader ->
          LoginGetOTP.invoke(reader)
        }!!

        return Data(loginGetOTP)
      }

      /**
       * Builds a fresh mapper on each call that only forwards to invoke, so Data can be read
       * wherever Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<LoginGetOTPMutation.Data> = object : ResponseFieldMapper<LoginGetOTPMutation.Data> {
        override fun map(responseReader: ResponseReader): LoginGetOTPMutation.Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * Represents the result of `
   *
   * loginGetOTP(mobileNumber: $mobile, site: $site, appInfo: $appInfo) {
   * __typename
   * message
   * successful
   * otpAttemptCount
   * retryAfter
   * resendButtonActive
   * remainingResendCount
   * }`
   */
  data class LoginGetOTP(
      val __typename: String = "LoginGetOTPResponse",
      val message: String,
      val successful: String,
      val otpAttemptCount: Int,
      val retryAfter: Int,
      val resendButtonActive: Int,
      val remainingResendCount: Int
  ) {

    /**
     * Each write uses the RESPONSE_FIELDS entry at the same index as the matching read in invoke,
     * so reordering the array means updating both lists together.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@LoginGetOTP.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@LoginGetOTP.message)
          writer.writeString(RESPONSE_FIELDS[2], this@LoginGetOTP.successful)
          writer.writeInt(RESPONSE_FIELDS[3], this@LoginGetOTP.otpAttemptCount)
          writer.writeInt(RESPONSE_FIELDS[4], this@LoginGetOTP.retryAfter)
          writer.writeInt(RESPONSE_FIELDS[5], this@LoginGetOTP.resendButtonActive)
          writer.writeInt(RESPONSE_FIELDS[6], this@LoginGetOTP.remainingResendCount)
        }
      }

    companion object {
      /**
       * All seven fields are declared non-optional, and the indices 0 to 6 are what both marshal
       * and invoke rely on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("message", "message", null, false, null), 
        ResponseField.forString("successful", "successful", null, false, null), 
        ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null), 
        ResponseField.forInt("retryAfter", "retryAfter", null, false, null), 
        ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null), 
        ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null))

      operator fun invoke(reader: ResponseReader): LoginGetOTP {
        // Every read is followed by !!, so a null or missing value for any of the seven fields
        // throws instead of falling back to a default; the __typename default in the constructor
        // is not used on this path.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        val successful = reader.readString(RESPONSE_FIELDS[2])!!
        // readInt already yields an Int?, so after the null check toInt() keeps the value
        // unchanged; for example, a retryAfter of 30 in the response stays 30.
        val otpAttemptCount = reader.readInt(RESPONSE_FIELDS[3])!!.toInt()
        val retryAfter = reader.readInt(RESPONSE_FIELDS[4])!!.toInt()
        val resendButtonActive = reader.readInt(RESPONSE_FIELDS[5])!!.toInt()
        val remainingResendCount = reader.readInt(RESPONSE_FIELDS[6])!!.toInt()
        return LoginGetOTP(
          __typename = __typename,
          message = message,
          successful = successful,
          otpAttemptCount = otpAttemptCount,
          retryAfter = retryAfter,
          resendButtonActive = resendButtonActive,
          remainingResendCount = remainingResendCount
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginGetOTP> = LoginGetOTPMutationLoginGetOTPCompanionMapperInlinedInvokeClosure()
    }
  }
}
