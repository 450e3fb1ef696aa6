/*
 * Defines a GraphQL mutation that sends one required phoneBook string and reads back one non-null
 * string field named phoneBookSyncV2. The operation supplies its minified query text, a fixed
 * operation ID and name, and a variables object. SimpleOperationResponseParser parses responses
 * and uses responseFieldMapper to build Data from a ResponseReader. Data can be written back out
 * through its marshaller using the same RESPONSE_FIELDS entry. The ByteString and default-adapter
 * parse overloads all end in the BufferedSource overload.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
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

data class PhoneBookSyncV2Mutation(
  val phoneBook: String
) : Mutation<PhoneBookSyncV2Mutation.Data, PhoneBookSyncV2Mutation.Data, Operation.Variables> {
  /**
   * Marked transient so the anonymous variables object is left out of Java serialization of the
   * mutation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The value map and the marshaller both read the same phoneBook property, so the two views of
    // the variables always agree.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["phoneBook"] = phoneBook
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeString("phoneBook", phoneBook)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The single-argument overload fixes the two flags to false and true. The no-argument overload
   * adds ScalarTypeAdapters.DEFAULT on top of it.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    withErrors: Boolean,
    withDataKey: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withErrors, withDataKey, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is passed through unchanged, so the wrapped data type is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val phoneBookSyncV2: String
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], phoneBookSyncV2)
      }
    }

    companion object {
      /**
       * The arguments map binds the field's phoneBook argument to the phoneBook variable. The
       * false marks the field as non-optional, and the null gives it no conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("phoneBookSyncV2", "phoneBookSyncV2", mapOf<String, Any>(
        "phoneBook" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "phoneBook"
      )
      ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws if the response carries a null phoneBookSyncV2, matching the non-optional
        // field declaration.
        val phoneBookSyncV2 = readString(RESPONSE_FIELDS[0])!!
        Data(
            phoneBookSyncV2 
        )
      }

      /**
       * Mapper and the operation's responseFieldMapper both delegate to invoke, so either one
       * yields the same Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "cdcb8d6b47b1db191a0bcd9d96c6271d0b9f89797f3ca8b019b1d86ad48c53bb"

    /**
     * The query text is minified once, when the companion object is initialized. Each dollar sign
     * is escaped so that Kotlin does not read it as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation PhoneBookSyncV2(\$phoneBook: String!) {\n"
        + "  phoneBookSyncV2(phoneBook: \$phoneBook)\n"
        + "}")

    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "PhoneBookSyncV2"
        }
  }
}
