/*
 * Defines the bnplUnlinkUser GraphQL mutation for Apollo. The six constructor values become the
 * operation variables, and the query text and name identify the request. The nested Data and
 * BnplUnlinkUser types read and write the response. A request body is composed from the query
 * document plus the marshalled variables. A response is parsed by SimpleOperationResponseParser
 * through responseFieldMapper into Data.invoke and then BnplUnlinkUser.invoke, yielding a typename
 * and a nullable isDelinked flag.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer

import java.io.IOException

import kotlin.jvm.Transient

import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.ByteString

/**
 * Equality and hashCode of this data class cover only the six constructor values, so two mutations
 * with the same inputs compare equal; the variables object declared in the body is not part of
 * them.
 */
data class BnplUnlinkUserMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplUnlinkUserMutation.Data,
    BnplUnlinkUserMutation.Data, Operation.Variables> {
  /**
   * Built once per instance and marked transient so Java serialization skips it; its methods read
   * the outer properties on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override
        // Returns a new mutable map on each call, keyed by the variable names declared in the
        // query document; customer and bnplName are stored as objects, not converted.
        fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("merchantKey", this@BnplUnlinkUserMutation.merchantKey)
          put("accountKey", this@BnplUnlinkUserMutation.accountKey)
          put("customer", this@BnplUnlinkUserMutation.customer)
          put("bnplName", this@BnplUnlinkUserMutation.bnplName)
          put("base64Request", this@BnplUnlinkUserMutation.base64Request)
          put("checksum", this@BnplUnlinkUserMutation.checksum)
        }

    override
        // Writes the same six variables for the request body; each key must match a variable name
        // declared in QUERY_DOCUMENT.
        fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
          @Throws(IOException::class)
          override
              fun marshal(writer: InputFieldWriter) {
            writer.writeString("merchantKey", this@BnplUnlinkUserMutation.merchantKey)
            writer.writeString("accountKey", this@BnplUnlinkUserMutation.accountKey)
            writer.writeObject("customer", this@BnplUnlinkUserMutation.customer.marshaller())
            // BNPL is written through getRawValue, sending the enum's wire string rather than the
            // Kotlin constant name.
            writer.writeString("bnplName", this@BnplUnlinkUserMutation.bnplName.getRawValue())
            writer.writeString("base64Request", this@BnplUnlinkUserMutation.base64Request)
            writer.writeString("checksum", this@BnplUnlinkUserMutation.checksum)
          }
        }
  }

  override fun queryDocument(): String = BnplUnlinkUserMutation.QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override
      fun responseFieldMapper(): ResponseFieldMapper<BnplUnlinkUserMutation.Data> =
      object : ResponseFieldMapper<BnplUnlinkUserMutation.Data> {
    override
        fun map(responseReader: ResponseReader): BnplUnlinkUserMutation.Data =
        BnplUnlinkUserMutation.Data.invoke(responseReader)
  }

  /**
   * Every parse overload ends here: the ByteString forms wrap the bytes in an okio Buffer, and the
   * forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * full query text is sent unless the three-argument form is used.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this,
      false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: BnplUnlinkUserMutation.Data?): BnplUnlinkUserMutation.Data? = data

  /**
   * Top-level response object whose single field is required, so a response lacking it cannot
   * become a Data.
   */
  data class Data(
    val bnplUnlinkUser: BnplUnlinkUser
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override
          fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.bnplUnlinkUser.marshaller())
      }
    }

    companion object {
      /**
       * Each argument is bound by name to an operation variable, not a literal; optional is false,
       * and invoke relies on that with its non-null assertion.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplUnlinkUser", "bnplUnlinkUser",
          mapOf(
          "merchantKey" to mapOf(
          "kind" to "Variable",
          "variableName" to "merchantKey"
          ),
          "accountKey" to mapOf(
          "kind" to "Variable",
          "variableName" to "accountKey"
          ),
          "customer" to mapOf(
          "kind" to "Variable",
          "variableName" to "customer"
          ),
          "bnplName" to mapOf(
          "kind" to "Variable",
          "variableName" to "bnplName"
          ),
          "checksum" to mapOf(
          "kind" to "Variable",
          "variableName" to "checksum"
          ),
          "base64Request" to mapOf(
          "kind" to "Variable",
          "variableName" to "base64Request"
          )
          ), false, null)
          )

      /**
       * Builds the nested object with BnplUnlinkUser.invoke; the !! throws NullPointerException if
       * the reader yields null for it.
       */
      fun invoke(reader: ResponseReader): BnplUnlinkUserMutation.Data {
        val bnplUnlinkUser = reader.readObject<BnplUnlinkUser>(RESPONSE_FIELDS[0]) { reader ->
          BnplUnlinkUser.invoke(reader)
        }!!

        return Data(
          bnplUnlinkUser = bnplUnlinkUser
        )
      }
    }
  }

  /**
   * Selection of the bnplUnlinkUser result; isDelinked is nullable, so callers must handle null
   * separately from false.
   */
  data class BnplUnlinkUser(
    val `__typename`: String,
    val isDelinked: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override
          fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@BnplUnlinkUser.`__typename`)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@BnplUnlinkUser.isDelinked)
      }
    }

    companion object {
      /**
       * Positions matter: marshaller and invoke both use index 0 for the typename and index 1 for
       * isDelinked, and only isDelinked is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isDelinked", "isDelinked", null, true, null)
          )

      /**
       * __typename is asserted non-null and throws if missing; isDelinked passes through as read,
       * null included.
       */
      fun invoke(reader: ResponseReader): BnplUnlinkUserMutation.BnplUnlinkUser = BnplUnlinkUser(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          isDelinked = reader.readBoolean(RESPONSE_FIELDS[1])
          )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4434e93cb759d15a1cbb07b656de5c788105248e8952652e96901978bf1dc9cb"

    /**
     * Minified once when the companion initializes; the dollar signs are escaped so Kotlin keeps
     * them as GraphQL variable markers instead of string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation bnplUnlinkUser(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$base64Request: String!, \$checksum: String!) {\n"
            + "  bnplUnlinkUser(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request) {\n"
            + "    __typename\n"
            + "    isDelinked\n"
            + "  }\n"
            + "}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplUnlinkUser"
    }
  }
}
