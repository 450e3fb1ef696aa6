/*
 * Defines a GraphQL mutation that sends wallet top-up inputs and reads back a `walletAddMoney`
 * object with `__typename`, `redirectUrl` and `params`. The constructor arguments become the
 * operation variables. `OperationRequestBodyComposer` serialises them together with
 * `QUERY_DOCUMENT` into the request body. A response is parsed through
 * `SimpleOperationResponseParser` and the `Data` and `WalletAddMoney` companion `invoke` readers.
 * The same `RESPONSE_FIELDS` arrays drive both reading and the marshallers that write the objects
 * back out.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

data class WalletAddMoneyMutation(
	val merchantKey: String,
	val accountKey: String,
	val customer: Customer,
	val checksum: String,
	val base64Request: String,
	val walletName: Wallet,
	val amount: Double,
	val redirectUrl: String,
	val walletVersionCode: Input<Int> = Input.absent(),
	val orderNumber: Input<String> = Input.absent()
) : Mutation<WalletAddMoneyMutation.Data, WalletAddMoneyMutation.Data,
		Operation.Variables> {
	@Transient
	private val variables: Operation.Variables

	init {
		variables = object : Operation.Variables() {
			override fun marshaller(): InputFieldMarshaller {
				// Hands the whole mutation instance to the marshaller class so it can read the
				// same constructor values.
				return WalletAddMoneyMutationVariablesMarshallerInlinedInvokeClosure1x1(this@WalletAddMoneyMutation)
			}

			// The `LinkedHashMap` keeps insertion order, so entries come out in the order they are
			// put here. For example, with both optional inputs absent the map holds eight entries
			// ending at `redirectUrl`.
			public override fun valueMap(): Map<String, Any?> {
				val result: MutableMap<String, Any?> =
					LinkedHashMap<String, Any?>()
				result.put("merchantKey", merchantKey)
				result.put("accountKey", accountKey)
				result.put("customer", customer)
				result.put("checksum", checksum)
				result.put("base64Request", base64Request)
				result.put("walletName", walletName)
				result.put("amount", amount)
				result.put("redirectUrl" , redirectUrl)
				// Optional inputs are only sent when they were set
				if (walletVersionCode.defined) {
					result.put("walletVersionCode", walletVersionCode.value)
				}
				if (orderNumber.defined) {
					result.put("orderNumber", orderNumber.value)
				}
				return result
			}
		}
	}

	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Each `parse` overload funnels into this one. `ByteString` input is first wrapped in an okio
	 * `Buffer`, and overloads without adapters use `ScalarTypeAdapters.DEFAULT`.
	 */
	@Throws(IOException::class)
	override fun parse(
		source: BufferedSource,
		scalarTypeAdapters: ScalarTypeAdapters
	): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return parse(
			Buffer().write(byteString),
			scalarTypeAdapters
		)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * Both short overloads pass `autoPersistQueries` false and `withQueryDocument` true, so the
	 * full query text is sent instead of relying on `OPERATION_ID` alone.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(
			this,  /* autoPersistQueries */
			false,  /* withQueryDocument */
			true,
			scalarTypeAdapters
		)
	}

	override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(
			this,  /* autoPersistQueries */
			false,  /* withQueryDocument */
			true,
			ScalarTypeAdapters.DEFAULT
		)
	}

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(
			this,
			autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters
		)
	}

	/**
	 * `Data` and the wrapped type are the same class here, so the value is returned as is, null
	 * included.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return WalletAddMoneyMutationResponseFieldMapperInlinedInvokeClosure()
	}

	/**
	 * Holds the single non-null root field; `marshaller()` writes it back under the same
	 * `ResponseField` used for reading.
	 */
	data class Data(val walletAddMoney: WalletAddMoney) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer: ResponseWriter ->
				writer.writeObject(RESPONSE_FIELDS[0], walletAddMoney.marshaller())
			}
		}

		companion object {
			/**
			 * Each argument maps to the variable of the same name, while `version` is the literal
			 * `V2`, matching the query document. The `false` marks the field as non-optional.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject(
					"walletAddMoney",
					"walletAddMoney",
					mapOf(
						Pair(
							"merchantKey",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "merchantKey")
							)
						),
						Pair(
							"accountKey",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "accountKey")
							)
						),
						Pair(
							"customer",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "customer")
							)
						),
						Pair(
							"checksum",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "checksum")
							)
						),
						Pair(
							"amount",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "amount")
							)
						),
						Pair(
							"base64Request",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "base64Request")
							)
						),
						Pair(
							"walletName",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "walletName")
							)
						),
						Pair(
							"walletVersionCode",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "walletVersionCode")
							)
						),
						Pair(
							"redirectUrl",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "redirectUrl")
							)
						),
						Pair(
							"orderNumber",
							mapOf(
								Pair("kind", "Variable"),
								Pair("variableName", "orderNumber")
							)
						),
						Pair("version", "V2")
					),
					false,
					null
				)
			)

			/**
			 * The `!!` throws `NullPointerException` if the response carries a null
			 * `walletAddMoney`, instead of yielding a `Data` with a missing field.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				val walletAddMoney: WalletAddMoney = reader.readObject(RESPONSE_FIELDS[0]) { reader2 ->
					WalletAddMoney(reader2)
				}!!

				return Data(walletAddMoney)
			}
		}
	}

	data class WalletAddMoney(
		val __typename: String,
		val redirectUrl: String,
		val params: String
	) {
		/**
		 * Writes the three strings by index into `RESPONSE_FIELDS`, so the array order and these
		 * indexes must stay in step.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], redirectUrl)
				writer.writeString(RESPONSE_FIELDS[2], params)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("redirectUrl", "redirectUrl", null, false, null),
				ResponseField.forString("params", "params", null, false, null)
			)

			/**
			 * Each of the three fields is required; a null for any of them fails on its `!!`
			 * before the object is built.
			 */
			operator fun invoke(reader: ResponseReader): WalletAddMoney {
				val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
				val redirectUrl: String = reader.readString(RESPONSE_FIELDS[1])!!
				val params: String = reader.readString(RESPONSE_FIELDS[2])!!
				return WalletAddMoney(__typename, redirectUrl, params)
			}
		}
	}

	companion object {
		/**
		 * `walletVersionCode` and `orderNumber` are the only nullable variables in the document,
		 * which fits their `Input` wrappers and their conditional entries in `valueMap`. The text
		 * is minified before being stored.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"mutation WalletAddMoney(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$checksum: String!, \$base64Request: String!, \$walletName: Wallet!, \$amount: Float!, \$redirectUrl: String!, \$walletVersionCode: Int, \$orderNumber: String) {\n  " +
					"walletAddMoney(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, amount: \$amount, base64Request: \$base64Request, walletName: \$walletName, walletVersionCode: \$walletVersionCode, redirectUrl: \$redirectUrl, orderNumber: \$orderNumber, version: V2) {\n" +
					"    __typename\n    redirectUrl\n    params\n  }\n}"
		)
		/**
		 * Returned by `operationId()` as the identifier sent for this operation.
		 */
		const val OPERATION_ID = "3db4489e3c41c23d0e68ca64c598b0bff9ef1bf820cd13441388f280124930dd"
		/**
		 * The returned name must match the operation name declared in `QUERY_DOCUMENT`.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "WalletAddMoney"
			}
		}
	}
}
