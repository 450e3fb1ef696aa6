/*
 * Describes the ExitChannel GraphQL mutation for the Apollo client: it carries a user GUID as its
 * only variable, composes the request body, and parses the reply into a Data that holds a nullable
 * exitChannel flag. The variables object supplies userGuid both to the value map and to the input
 * marshaller. Data reads and writes its single field through the same RESPONSE_FIELDS entry. Every
 * parse overload leads to the BufferedSource version, using ScalarTypeAdapters.DEFAULT when no
 * adapters are given, and every composeRequestBody overload ends in
 * OperationRequestBodyComposer.compose.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import com.apollographql.apollo.api.Response as GraphQlResponse
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class ExitChannelMutation(
	val userGuid: String
) : Mutation<ExitChannelMutation.Data, ExitChannelMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data serves as both the raw type and the wrapped type, so the parsed data is returned
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
		Data.invoke(reader)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): GraphQlResponse<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): GraphQlResponse<Data> = parse(source,
			ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): GraphQlResponse<Data> = parse(byteString,
			ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	/**
	 * By default the body is composed without automatic persisted queries and with the full query
	 * document, matching the false and true arguments of the three-argument overload.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
			this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(
			autoPersistQueries: Boolean,
			withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
			this,
			autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters
	)

	/**
	 * Marked transient so that Java serialization skips it; both of its methods read userGuid from
	 * the enclosing mutation.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> {
			val result = mutableMapOf<String, Any>()
			result["userGuid"] = userGuid
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke { writer ->
				writer.writeString("userGuid", userGuid)
			}
		}
	}

	data class Data(
			val exitChannel: Boolean?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke { writer ->
				writer.writeBoolean(RESPONSE_FIELDS[0], exitChannel)
			}
		}

		companion object {
			/**
			 * The forBoolean arguments are: response name and field name both exitChannel, an
			 * argument map that binds userGuid to the operation variable of the same name, true
			 * for optional, and no conditions.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forBoolean("exitChannel", "exitChannel", mapOf<String, Any>(
							"userGuid" to mapOf<String, Any>(
									"kind" to "Variable",
									"variableName" to "userGuid"
							)
					), true, null)
			)

			/**
			 * Reads the same index-0 field that marshaller writes, so the array order has to stay
			 * in step with both.
			 */
			operator fun invoke(reader: ResponseReader): Data = reader.run {
				Data(exitChannel = readBoolean(RESPONSE_FIELDS[0]))
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
				Data.invoke(reader)
			}
		}
	}

	companion object {
		const val OPERATION_ID: String = "8d288d60294320dfe749285756c60bc5abd69ed607734b1b52aba6deaff2d2e3"

		/**
		 * The escaped dollar signs stop Kotlin from treating $userGuid as a string template, so
		 * the GraphQL variable reaches the document literally.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation ExitChannel(\$userGuid: String!) {\n" +
				"  exitChannel(userGuid: \$userGuid)\n" +
				"}")

		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ExitChannel"
		}
	}
}
