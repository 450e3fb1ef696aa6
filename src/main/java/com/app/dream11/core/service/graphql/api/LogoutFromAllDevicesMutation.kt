/*
 * Builds and parses the logoutFromAllDevices GraphQL mutation for the Apollo client, with an
 * optional appInfo argument. The mutation object supplies the minified query text, the operation
 * id and name, and the variables, which are read from the appInfo constructor value. Every parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper; that builds
 * Data, and Data's reader builds the nested LogoutFromAllDevices. The marshaller methods go the
 * other way and write the same fields back out, indexed through the same RESPONSE_FIELDS arrays.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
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

data class LogoutFromAllDevicesMutation(
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<LogoutFromAllDevicesMutation.Data, LogoutFromAllDevicesMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this object; it holds no state of its own and
   * only reads appInfo when it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // An absent Input leaves the key out of the map entirely, while Input.fromNullable(null)
        // is defined and puts an explicit null under "appInfo", so the server can tell the two
        // apart.
        if (appInfo.defined) {
          result["appInfo"] = appInfo.value
        }
        return result
    }

      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
          if (appInfo.defined) {
            // Follows the same defined check as valueMap, so both views of the variables agree; a
            // defined null value writes a null object.
            writer.writeObject("appInfo", appInfo.value?.marshaller())
          }
        }
      }
    }


  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<LogoutFromAllDevicesMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): ApolloResponse<LogoutFromAllDevicesMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, matching the named
   * parameters of the three-argument overload, so the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val logoutFromAllDevices: LogoutFromAllDevices?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
          writer.writeObject(RESPONSE_FIELDS[0], logoutFromAllDevices?.marshaller())
      }
    }

    companion object {
      /**
       * The field is nullable and binds its appInfo argument to the $appInfo variable, so it must
       * stay in step with QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("logoutFromAllDevices", "logoutFromAllDevices", mapOf<String, Any>(
        "appInfo" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "appInfo")), true, null))

      operator fun invoke(reader: ResponseReader):    Data = reader.run {
        // Yields null when the server returns null for the field; the nested reader runs only when
        // an object is present.
        val logoutFromAllDevices = readObject<LogoutFromAllDevices>(RESPONSE_FIELDS[0]) { reader ->
          LogoutFromAllDevices(reader)
        }


        Data(
          logoutFromAllDevices = logoutFromAllDevices
        )
      }
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          responseReader ->
            invoke(responseReader)
        }
      }
    }
  }

  data class LogoutFromAllDevices(
    val __typename: String = "LogoutFromAllDevicesResponse",
    val msg: String
  ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], msg)
        }
      }

      companion object {
        /**
         * The order of these fields matters: the reader and the marshaller both address them by
         * index, 0 for __typename and 1 for msg.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forString("msg", "msg", null, false, null))
        operator fun invoke(reader: ResponseReader):    LogoutFromAllDevices = reader.run {
          // Both fields are declared non-null, so a missing value makes !! throw a
          // NullPointerException instead of building a partial object.
          val __typename = readString(RESPONSE_FIELDS[0])!!


          val msg = readString(RESPONSE_FIELDS[1])!!


          LogoutFromAllDevices(
            __typename = __typename,
            msg = msg
          )
        }
        fun Mapper(): ResponseFieldMapper<LogoutFromAllDevices> {
          return ResponseFieldMapper {
            responseReader ->
              invoke(responseReader)
          }
        }
      }
    }

  companion object {
    /**
     * This value is returned by operationId() and is tied to the exact query text in
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "a5ff9588afc3726e8180f8c6cfc721e200c5ccda933219feb8c46815f549cea8"
    /**
     * trimMargin strips the leading | characters, ${'$'} puts a literal $ into the raw string, and
     * minify collapses the whitespace once, when the class is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation logoutFromAllDevices(${'$'}appInfo: AppInfoRequest) {
        |  logoutFromAllDevices(appInfo:${'$'}appInfo) {
        |    __typename
        |    msg
        |  }
        |}
        """.trimMargin()
    )
    /**
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
          return  "logoutFromAllDevices"
        }
      }
  }
}
