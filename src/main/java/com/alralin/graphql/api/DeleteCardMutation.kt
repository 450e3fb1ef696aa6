/*
 * Apollo operation for the DeleteCard mutation, which carries six required string variables and
 * reads back a result holding a type name and a message. The variables object feeds both the plain
 * value map and the writer-based marshaller. composeRequestBody hands this operation to
 * OperationRequestBodyComposer, which sends QUERY_DOCUMENT, the name and the variables. Every
 * parse overload ends in SimpleOperationResponseParser, which reads the response through
 * responseFieldMapper, then Data.invoke, then DeleteCard.invoke. RESPONSE_FIELDS in each companion
 * fixes the field order that the readers and marshallers index into.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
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
import java.io.IOException

data class DeleteCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val token: String,
  val base64Request: String,
  val checksum: String
) : Mutation<DeleteCardMutation.Data, DeleteCardMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys are the variable names declared in QUERY_DOCUMENT, so the token goes under "token" even
    // though the server argument is cardToken.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["token"] = token
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // Writes the same six values as valueMap, so a variable added to one must also be added to the
    // other.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeString("customerId", customerId)
        writer.writeString("token", token)
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper, and it delegates to Data.invoke to read the deleteCard
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }
  }

  /**
   * The data type and the wrapped type are the same here, so wrapping returns its input unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * The ByteString is copied into a fresh Buffer so that the BufferedSource overload can parse it.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Here false turns off automatic persisted queries and true includes the query document, so the
   * full minified text is sent with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns a fixed constant; nothing here derives it from QUERY_DOCUMENT, so editing the document
   * leaves this value as it is.
   */
  override fun operationId(): String = OPERATION_ID

  data class Data(
    val deleteCard: DeleteCard
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], deleteCard.marshaller())
      }
    }

    companion object {
      /**
       * The arguments of the deleteCard field mirror the query text. Each server argument maps to
       * a variable reference, cardToken maps to the token variable, and version is the literal V2.
       * false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("deleteCard", "deleteCard", mapOf<String, Any?>(
        "merchantKey" to mapOf<String, Any?>(
        "kind" to "Variable",
          "variableName" to "merchantKey"
        ),
        "accountKey" to mapOf<String, Any?>(
        "kind" to "Variable",
          "variableName" to "accountKey"
        ),
        "customerId" to mapOf<String, Any?>(
        "kind" to "Variable",
          "variableName" to "customerId"
        ),
        "cardToken" to mapOf<String, Any?>(
        "kind" to "Variable",
          "variableName" to "token"
        ),
        "base64Request" to mapOf<String, Any?>(
        "kind" to "Variable",
          "variableName" to "base64Request"
        ),
        "checksum" to mapOf<String, Any?>(
        "kind" to "Variable",
          "variableName" to "checksum"
        ),
        "version" to "V2"
        ), false, null)
      )

      /**
       * The !! makes a null deleteCard fail with a NullPointerException instead of producing a
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          deleteCard = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            DeleteCard(reader)
          }!!
        )
      }
    }
  }

  data class DeleteCard(
    val __typename: String,
    val message: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, index 0 for __typename and index 1 for message,
     * the same indices invoke reads from.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Both fields are required, and either one coming back null throws through !!.
       */
      operator fun invoke(reader: ResponseReader): DeleteCard {
        return DeleteCard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
      "ccd93277b494fd2e24ceac15139797d074eadf4007b36890f5421fff8bb9a17d"

    /**
     * The document is trimmed and minified when the companion is initialised. ${'$'} emits a
     * literal dollar sign, so Kotlin does not read $merchantKey as string interpolation.
     */
    internal val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation DeleteCard(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}token: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
    |  deleteCard(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, cardToken: ${'$'}token, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {
    |    __typename
    |    message
    |  }
    |}
    """.trimMargin())

    /**
     * name() returns this value, and it matches the operation name declared in QUERY_DOCUMENT.
     */
    internal val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteCard"
    }
  }
}
