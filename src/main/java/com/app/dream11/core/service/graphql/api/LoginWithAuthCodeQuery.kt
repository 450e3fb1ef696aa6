/*
 * Defines a GraphQL query on the Apollo runtime that sends a refresh token and reads back an
 * access token and a refresh token. The refreshToken property feeds the variables object, which
 * exposes it both as a map and through a marshaller. Request bodies are composed from the minified
 * query document. SimpleOperationResponseParser parses responses into Data, whose invoke reads the
 * loginWithAuthCode object and passes its reader to LoginWithAuthCode.invoke. Each marshaller
 * writes fields back in the same RESPONSE_FIELDS order that invoke reads them.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.ByteString
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class LoginWithAuthCodeQuery(
  val refreshToken: String
) : Query<LoginWithAuthCodeQuery.Data, LoginWithAuthCodeQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
        it["refreshToken"] = refreshToken
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        it.writeString("refreshToken", refreshToken)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parses from the root object. A response whose loginWithAuthCode is null throws inside
   * Data.invoke instead of producing Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other parse overloads all end here: ByteString input is written into a new okio Buffer,
   * and overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults pass autoPersistQueries false and withQueryDocument true, so the body carries the
   * full query text instead of only an identifier.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned as is, because the data and wrapped-data type parameters are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The default __typename only serves hand-built instances; invoke always passes the value the
   * server sent.
   */
  data class LoginWithAuthCode(
    val __typename: String = "LoginWithAuthCode",
    val accessToken: String,
    val refreshToken: String
  ) {
      /**
       * Fields are written by index: 0 is __typename, 1 is accessToken and 2 is refreshToken.
       * invoke reads the same indices, so any change to the array must be matched in both.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], accessToken)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("accessToken", "accessToken", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null))

      fun invoke(reader: ResponseReader): LoginWithAuthCode {
        // The fields are declared non-optional (the false argument above). Each !! makes a missing
        // or null value throw NullPointerException rather than build a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val accessToken = reader.readString(RESPONSE_FIELDS[1])!!

        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!

        return LoginWithAuthCode(
          __typename = __typename,
          accessToken = accessToken,
          refreshToken = refreshToken
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginWithAuthCode> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val loginWithAuthCode: LoginWithAuthCode
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginWithAuthCode.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's refreshToken argument to the operation variable of the
       * same name, not to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("loginWithAuthCode", "loginWithAuthCode",
            mapOf(Pair("refreshToken",
              mapOf(Pair("kind", "Variable"),
                  Pair("variableName", "refreshToken")))), false,
          null))

      fun invoke(reader: ResponseReader): Data {
        // The lambda gets a reader scoped to the nested object. If the object is null, the
        // trailing !! throws.
        val loginWithAuthCode = reader.readObject<LoginWithAuthCode>(RESPONSE_FIELDS[0]) { reader ->
          LoginWithAuthCode.invoke(reader)
        }!!
        return Data(
          loginWithAuthCode = loginWithAuthCode
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Minified once, when the companion is initialized. The escaped dollar signs stop Kotlin from
     * treating $refreshToken as string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query LoginWithAuthCodeQuery(${'$'}refreshToken:String!) {\n" +
        "  loginWithAuthCode(refreshToken: ${'$'}refreshToken) {\n" +
        "    __typename\n" +
        "    accessToken\n" +
        "    refreshToken\n" +
        "  }\n" +
        "}")

    /**
     * Returned by operationId(). When a body is composed with autoPersistQueries true, this
     * identifier stands in for the query text.
     */
    const val OPERATION_ID: String =
        "00e0635bdb7bbdb658a6223d4c8761a2d13c6928212ae12913774ccef6a5c2c9"

    /**
     * Reported by name(). It matches the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginWithAuthCodeQuery"
    }
  }
}
