/*
 * Defines the parameterless FetchUserLang GraphQL query for Apollo, supplying the minified query
 * text, a fixed operation id and a name, and building request bodies through
 * OperationRequestBodyComposer. SimpleOperationResponseParser parses responses and uses
 * responseFieldMapper to build Data. Data reads its nullable userLangPref object through
 * UserLangPref's companion invoke. The marshaller methods walk the same field arrays to write the
 * objects back out. Each reader and writer picks its field by position in RESPONSE_FIELDS, so the
 * array order must stay in step with the code that uses it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

class FetchUserLangQuery : Query<FetchUserLangQuery.Data, FetchUserLangQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) resolves to the companion's invoke operator, because the primary constructor takes a
   * UserLangPref and not a reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper{
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults send the full query document with automatic persisted queries turned off. The
   * three-argument overload lets callers change both settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * The data and the wrapped data are the same type here, so the parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val userLangPref: UserLangPref?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ 
      // When userLangPref is null, null is passed in place of a nested marshaller.
      it.writeObject(RESPONSE_FIELDS[0], userLangPref?.marshaller())
    }

    companion object {
      /**
       * The fourth argument, true, marks the field as optional, which matches the nullable
       * userLangPref property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("userLangPref", "userLangPref", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
         // readObject hands the nested reader to UserLangPref.invoke. The result may be null,
         // since the field is optional.
         val userLangPref = reader.readObject<UserLangPref>(RESPONSE_FIELDS[0]) {
          UserLangPref.invoke(it)
        }

        return Data(userLangPref)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class UserLangPref(
    val __typename: String = "UserLangResponse",
    val preferredLang: String?,
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller{ 
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], preferredLang)
      it.writeBoolean(RESPONSE_FIELDS[2], success)
    }

    companion object {
      /**
       * Only preferredLang is nullable. __typename and success are declared required, and invoke
       * below depends on this order.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("preferredLang", "preferredLang", null, true, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UserLangPref {
         // The !! here and on success throws a NullPointerException if either required field comes
         // back null.
         val name = reader.readString(RESPONSE_FIELDS[0])!!
         val preferredLang = reader.readString(RESPONSE_FIELDS[1])
         val success = reader.readBoolean(RESPONSE_FIELDS[2])!!


        return UserLangPref(name, preferredLang,success)
      }

      fun Mapper(): ResponseFieldMapper<UserLangPref> = ResponseFieldMapper {
        invoke(it)
      }
    }

  }


  companion object {
    /**
     * Returned by operationId() to identify this operation alongside the query text.
     */
    const val OPERATION_ID: String =
        "7f419b48c25a9f348de00ab3173295d8463402822284347fc828df8214cafb38"

    /**
     * The query text is minified once, when the companion initialises; trimMargin strips the |
     * prefixes before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |query FetchUserLang {
          |  userLangPref {
          |    __typename
          |    preferredLang
          |    success
          |  }
          |}
          """.trimMargin()
    )

    /**
     * Reported by name(). It matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchUserLang"
    }
  }
}
