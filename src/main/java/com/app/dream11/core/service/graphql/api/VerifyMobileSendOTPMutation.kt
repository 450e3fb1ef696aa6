/*
 * Defines a GraphQL mutation that sends a required mobile number, plus optional site and app-info
 * values, and reads back a typename and a "successful" string. Requests are built by handing this
 * object to OperationRequestBodyComposer, which pulls the query text and the variables object's
 * marshaller. Responses come back through the parse overloads, which all end in
 * SimpleOperationResponseParser. That parser calls Data.Mapper, which reads the nested
 * VerifyMobileSendOTP through its own RESPONSE_FIELDS. Each nested class and its marshaller use
 * the same field array, so reading and writing stay in step.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

data class VerifyMobileSendOTPMutation(
    val mobileNumber: String,
    val site: Input<String> = Input.absent(),
    val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileSendOTPMutation.Data, VerifyMobileSendOTPMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the single variables object built when this instance is constructed, not a fresh one
   * per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  /**
   * All four parse overloads end here: ByteString input is first copied into a Buffer, and missing
   * adapters become ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags are passed as autoPersistQueries = false and withQueryDocument = true, as the
   * three-argument overload's parameter names show, so the body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  public companion object {
    public const val OPERATION_ID: String =
        "ce155a144b8765af74ef8803307a1ca3fdf95ab70a0d2392922e524b42b78a60"

    // Minified once, when the companion object loads. The ${'$'} sequences emit a literal dollar
    // sign so the GraphQL variable names are not treated as Kotlin string templates.
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation verifyMobileSendOTP(${'$'}mobileNumber: String!, ${'$'}site: String, ${'$'}appInfo: AppInfoRequest) {
      |  verifyMobileSendOTP(mobileNumber: ${'$'}mobileNumber, site: ${'$'}site, appInfo: ${'$'}appInfo) {
      |    __typename
      |    successful
      |  }
      |}
      """.trimMargin()
    )

    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "verifyMobileSendOTP"
    }
  }

  /**
   * Marked transient so this anonymous object, which captures the outer properties, is left out of
   * Java serialization of the data class.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobileNumber"] = mobileNumber
      // Input.absent() leaves the key out entirely, while a defined Input holding null puts an
      // explicit null. For example, VerifyMobileSendOTPMutation("x") yields only {mobileNumber=x}.
      if (site.defined) {
        result["site"] = site.value
      }
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(
        writer: InputFieldWriter
      ) {
        // Written unconditionally because the query declares mobileNumber as String!.
        writer.writeString("mobileNumber", mobileNumber)
        if (site.defined) {
          writer.writeString("site", site.value)
        }
        if (appInfo.defined) {
          // When appInfo is defined but holds null, a null marshaller is passed, so the field is
          // still written.
          writer.writeObject("appInfo", appInfo.value?.marshaller())
        }
      }
    }
  }

  public data class Data(
    public val verifyMobileSendOTP: VerifyMobileSendOTP?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], verifyMobileSendOTP?.marshaller())
    }

    public companion object {
      /**
       * The arguments map refers to each argument by variable name, so the field's arguments take
       * their values from variables() at request time. The true flag marks the object as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("verifyMobileSendOTP", "verifyMobileSendOTP", mapOf<String,
            Any>("mobileNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "mobileNumber"), "site" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "site"), "appInfo" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "appInfo")), true, null)
        )

      /**
       * readObject gives the lambda a nested reader positioned on the object, and
       * VerifyMobileSendOTP.invoke builds the child from that reader.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        return Data(
          verifyMobileSendOTP = reader.readObject<VerifyMobileSendOTP>(RESPONSE_FIELDS[0]) { reader
              ->
            VerifyMobileSendOTP.invoke(reader)
          }
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The default typename applies only when the class is built directly. invoke always takes the
   * value read from the response.
   */
  public data class VerifyMobileSendOTP(
    public val __typename: String = "LoginVerifyMobileResponse",
    public val successful: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], successful)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("successful", "successful", null, false, null)
        )

      /**
       * Both fields are declared non-null, so a response missing either one makes !! throw a
       * NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): VerifyMobileSendOTP {
        return VerifyMobileSendOTP(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          successful = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, in the same way as Data.Mapper, for callers that
       * need this type as a standalone mapper.
       */
      public fun Mapper(): ResponseFieldMapper<VerifyMobileSendOTP> = object :
          ResponseFieldMapper<VerifyMobileSendOTP> {
        override fun map(responseReader: ResponseReader): VerifyMobileSendOTP =
            invoke(responseReader)
      }
    }
  }
}
