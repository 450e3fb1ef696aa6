/*
 * Sends a GraphQL login mutation with an email, a password and optional UTM params, and turns the
 * JSON reply into a Data object that holds a Login with a message and refresh and access tokens.
 * The outer class supplies the query text, name, id and variables to Apollo's request composer.
 * SimpleOperationResponseParser then reads the reply through responseFieldMapper into Data, and
 * Data reads its login object through Login. Each nested class keeps its own RESPONSE_FIELDS
 * array, and its marshaller and invoke reader index into it in the same order, so any change to
 * one must be matched in the other.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
public data class LoginWithEmailMutation(
  public val email: String,
  public val password: String,
  public val utmParams: Input<UTMParamsRequest?> = Input.absent()
) : Mutation<LoginWithEmailMutation.Data, LoginWithEmailMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // email and password are always put in the map, while utmParams is added only when its Input
      // is defined.
      val result = mutableMapOf<String, Any?>()
      val result_email = this@LoginWithEmailMutation.email
      result["email"] = result_email
      val result_password = this@LoginWithEmailMutation.password
      result["password"] = result_password
      // With the default Input.absent() the map holds just two keys; a defined Input whose value
      // is null still adds a utmParams key mapped to null, so it is sent as an explicit null
      // rather than left out.
      if (this@LoginWithEmailMutation.utmParams.defined) {
        val result_utmParams = this@LoginWithEmailMutation.utmParams.value
        result["utmParams"] = result_utmParams
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      val _this = this@LoginWithEmailMutation
      return InputFieldMarshaller {
        writer ->
        writer.writeString("email", _this.email)
        writer.writeString("password", _this.password)
        if (_this.utmParams.defined) {
          // A defined but null utmParams passes null to writeObject, so the writer gets an
          // explicit null for that field.
          writer.writeObject("utmParams", _this.utmParams.value?.marshaller())
        }
      }
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type in the Mutation type arguments, so it is passed
   * through unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader ->
      Data(responseReader)
  }

  /**
   * All four parse overloads end here: the ByteString forms wrap the bytes in a Buffer, and the
   * one-argument forms use ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one always include the query text and never use persisted
   * queries; only the three-argument form lets callers change those flags.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation =
      this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters =
      ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries =
      autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters =
      scalarTypeAdapters)

  public data class Data(
    public val login: Login
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeObject(RESPONSE_FIELDS[0], login.marshaller())
    }

    public companion object {
      /**
       * Each login argument is a Variable reference by name, so the server fills it from the
       * matching key that valueMap produced.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("login",
          "login", mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "email"), "password" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "password"), "utmParams" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "utmParams")), false, null))

      public operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // The !! means a reply with a null or missing login throws a NullPointerException
          // instead of producing a Data.
          val login = readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
            Login(reader)
          }!!

          Data(login = login)
        }
      }

      /**
       * Builds the same mapper as the outer responseFieldMapper, for callers that only have the
       * Data type.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data(responseReader)
      }
    }
  }

  /**
   * The "LoginResponse" default applies only when a Login is built directly; invoke always passes
   * the __typename it read.
   */
  public data class Login(
    public val __typename: String = "LoginResponse",
    public val msg: String,
    public val refreshToken: String,
    public val accessToken: String
  ) {
    /**
     * Writes the fields at indices 0 to 3 in the same order that invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], msg)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
        writer.writeString(RESPONSE_FIELDS[3], accessToken)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("msg", "msg", null, false,
          null), ResponseField.forString("refreshToken", "refreshToken", null, false, null),
          ResponseField.forString("accessToken", "accessToken", null, false, null))

      public operator fun invoke(reader: ResponseReader): Login {
        return reader.run {
          // Every field is read with !!, so a null or absent value for any of the four throws
          // before a Login is built.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val msg = readString(RESPONSE_FIELDS[1])!!
          val refreshToken = readString(RESPONSE_FIELDS[2])!!
          val accessToken = readString(RESPONSE_FIELDS[3])!!

          Login(__typename = __typename, msg = msg, refreshToken = refreshToken, accessToken =
              accessToken)
        }
      }

      public fun Mapper(): ResponseFieldMapper<Login> = ResponseFieldMapper { responseReader ->
          Login(responseReader)
      }
    }
  }

  public companion object {
    /**
     * Returned by operationId() and used as an opaque identifier for this operation.
     */
    public const val OPERATION_ID: String =
        "4267934617d5eff398f1c8fe0cb5f394abdb84c007852bcb2db28b4f5b8260a0"

    /**
     * Minified once when the companion object is initialized; the escaped \$ keeps Kotlin from
     * treating $email and the other variables as string templates.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation loginWithEmail(\$email: String!, \$password: String!, \$utmParams: UTMParamsRequest) {\n  login(email:\$email, password:\$password, utmParams:\$utmParams) {\n    __typename\n    msg\n    refreshToken\n    accessToken\n  }\n}"
        )

    /**
     * Must match the operation name inside QUERY_DOCUMENT, which is loginWithEmail.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginWithEmail"
    }
  }
}
