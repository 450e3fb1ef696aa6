/*
 * Describes the verifyAndUpdateTxn GraphQL mutation to the Apollo client: the query text, a fixed
 * operation id and name, and the variables built from three required keys plus an optional
 * pspResponse. To send it, composeRequestBody passes the operation to
 * OperationRequestBodyComposer. To read the reply, parse passes the response to
 * SimpleOperationResponseParser along with this operation, and the companion invoke readers of
 * Data, VerifyAndUpdateTxn and PaymentResult build the result one level at a time. In each nested
 * class, the RESPONSE_FIELDS index order must match both its invoke reader and its marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response as ApolloResponse
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * accountKey, merchantKey and transactionRefNumber are sent as required String! variables.
 * pspResponse defaults to Input.absent(), so it stays out of the variables unless the caller sets
 * it.
 */
data class VerifyAndUpdateTxnMutation(
	val accountKey: String, 
	val merchantKey: String, 
	val transactionRefNumber: String, 
	val pspResponse: Input<String> = Input.absent()
) : Mutation<VerifyAndUpdateTxnMutation.Data, VerifyAndUpdateTxnMutation.Data, Operation.Variables> {
	/**
	 * Returns the companion's constant id as it stands; it is not derived from QUERY_DOCUMENT
	 * here.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Data is both the raw and the wrapped result type, so the parsed data, including null, passes
	 * through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Builds a new mapper on every call instead of caching one.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      VerifyAndUpdateTxnMutationResponseFieldMapperInlinedInvokeClosure()

	/**
	 * Returns the same variables object each time; it is built once during construction.
	 */
	override fun variables(): Operation.Variables = variables

	override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing;
	 * both paths end at SimpleOperationResponseParser.
	 */
	override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Both overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

	/**
	 * The positional flags follow the three-argument overload below: autoPersistQueries is false
	 * and withQueryDocument is true, so the full query text goes into the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

	/**
	 * Compares the four constructor properties explicitly, in declaration order, stopping at the
	 * first mismatch.
	 */
	override fun equals(other: Any?): Boolean {
		if(this === other) {
			return true
		}

		if(other !is VerifyAndUpdateTxnMutation) {
			return false
		}

		val it = other as VerifyAndUpdateTxnMutation
		return (this.accountKey == it.accountKey) && (this.merchantKey == it.merchantKey)
				&& (this.transactionRefNumber == it.transactionRefNumber) && (this.pspResponse == it.pspResponse)
	}

	/**
	 * Mixes the four property hashes in the same order as equals, with multiplier 31; hashes a, b,
	 * c, d give ((a*31+b)*31+c)*31+d, and Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
		var result = accountKey.hashCode()
		result = result * 31 + merchantKey.hashCode()
		result = result * 31 + transactionRefNumber.hashCode()
		result = result * 31 + pspResponse.hashCode()
		return result
	}

	/**
	 * Built during construction; valueMap reads the outer properties each time it runs and returns
	 * a new map.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> = mutableMapOf(
      				"accountKey" to accountKey, "merchantKey" to merchantKey, "transactionRefNumber" to transactionRefNumber)
		    .also {
			// pspResponse is added only when defined. An absent Input gives three keys, while an
			// Input defined with a null value gives four, with pspResponse mapped to null.
			if(pspResponse.defined) {
				(it as MutableMap<String, Any?>)["pspResponse"] = pspResponse.value
			}
		}

		// Writing the variables is delegated to a marshaller that receives the whole mutation
		// instance.
		override fun marshaller(): InputFieldMarshaller =
      VerifyAndUpdateTxnMutationVariablesMarshallerInlinedInvokeClosure1x1(this@VerifyAndUpdateTxnMutation)
	}

	/**
	 * Root of the parsed response, holding the single verifyAndUpdateTxn result object.
	 */
	data class Data(
		val verifyAndUpdateTxn: VerifyAndUpdateTxn
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// Index 0 is the only root field; the nested object writes itself through its own
				// marshaller.
				writer.writeObject(RESPONSE_FIELDS[0], verifyAndUpdateTxn.marshaller())
			}
		}

		companion object {
			/**
			 * The argument map binds each server argument to the variable of the same name, so
			 * pspResponse is named here even when it is absent from valueMap.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("verifyAndUpdateTxn", "verifyAndUpdateTxn", mapOf<String,
          Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "accountKey"), "transactionRefNumber" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "transactionRefNumber"), "pspResponse" to mapOf<String, Any>("kind" to
          "Variable", "variableName" to "pspResponse")), false, null)
			)

			/**
			 * The !! throws NullPointerException if the result object is missing, which matches
			 * the field being declared non-optional (false) above.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<VerifyAndUpdateTxn>(RESPONSE_FIELDS[0],
          VerifyAndUpdateTxnMutationDataCompanionInvokeVerifyAndUpdateTxnClosure1x1)!!)
		}
	}

	/**
	 * The first four fields are required in the response; only paymentResult may be null.
	 */
	data class VerifyAndUpdateTxn(
		val __typename: String, 
		val status: Boolean, 
		val amount: Double, 
		val merchantOrderNumber: String, 
		val paymentResult: PaymentResult?
	) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeBoolean(RESPONSE_FIELDS[1], status)
				writer.writeDouble(RESPONSE_FIELDS[2], amount)
				writer.writeString(RESPONSE_FIELDS[3], merchantOrderNumber)
				// A null paymentResult passes a null marshaller, so the object is written as null.
				writer.writeObject(RESPONSE_FIELDS[4], paymentResult?.marshaller())
			}
		}

		companion object {
			/**
			 * Index order here fixes the order used by invoke and marshal; reordering one without
			 * the others reads values into the wrong fields.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forBoolean("status", "status", null, false, null),
				ResponseField.forDouble("amount", "amount", null, false, null),
				ResponseField.forString("merchantOrderNumber", "merchantOrderNumber", null, false, null),
				ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
			)

			/**
			 * The !! on the first four reads throws if the server omits a non-optional field.
			 * paymentResult is read without !!, so null stays null.
			 */
			operator fun invoke(reader: ResponseReader): VerifyAndUpdateTxn =
          VerifyAndUpdateTxn(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readDouble(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readObject<PaymentResult>(RESPONSE_FIELDS[4], VerifyAndUpdateTxnMutationVerifyAndUpdateTxnCompanionInvokePaymentResultClosure1x1))
		}
	}

	/**
	 * Only __typename is required; every other field is nullable and mirrors an optional entry in
	 * RESPONSE_FIELDS.
	 */
	data class PaymentResult(
		val __typename: String, 
		val status: Int?, 
		val statusName: String?, 
		val orderId: String?, 
		val amount: Double?, 
		val transactionId: String?, 
		val subStatus: Int?, 
		val subStatusName: String?, 
		val paymentMode: String?, 
		val currency: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// Writes all ten fields in index order; nullable values are handed to the writer
				// as they are.
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeInt(RESPONSE_FIELDS[1], status)
				writer.writeString(RESPONSE_FIELDS[2], statusName)
				writer.writeString(RESPONSE_FIELDS[3], orderId)
				writer.writeDouble(RESPONSE_FIELDS[4], amount)
				writer.writeString(RESPONSE_FIELDS[5], transactionId)
				writer.writeInt(RESPONSE_FIELDS[6], subStatus)
				writer.writeString(RESPONSE_FIELDS[7], subStatusName)
				writer.writeString(RESPONSE_FIELDS[8], paymentMode)
				writer.writeString(RESPONSE_FIELDS[9], currency)
			}
		}

		companion object {
			/**
			 * Every entry except __typename is marked optional (true), matching the nullable
			 * constructor types.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("status", "status", null, true, null),
				ResponseField.forString("statusName", "statusName", null, true, null),
				ResponseField.forString("orderId", "orderId", null, true, null),
				ResponseField.forDouble("amount", "amount", null, true, null),
				ResponseField.forString("transactionId", "transactionId", null, true, null),
				ResponseField.forInt("subStatus", "subStatus", null, true, null),
				ResponseField.forString("subStatusName", "subStatusName", null, true, null),
				ResponseField.forString("paymentMode", "paymentMode", null, true, null),
				ResponseField.forString("currency", "currency", null, true, null)
			)

			/**
			 * Only the __typename read uses !!, so a missing typename throws while any other
			 * missing field becomes null.
			 */
			operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]), reader.readDouble(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]), reader.readInt(RESPONSE_FIELDS[6]),
          reader.readString(RESPONSE_FIELDS[7]), reader.readString(RESPONSE_FIELDS[8]),
          reader.readString(RESPONSE_FIELDS[9]))
		}
	}

	companion object {
		/**
		 * Returned by operationId(); it is a plain constant and does not change when
		 * QUERY_DOCUMENT is edited.
		 */
		const val OPERATION_ID: String =
				"6ec6fb3ccd872d12359de1102dfc24a826f685248c2db7ec3e53945b2d09ed6c"

		/**
		 * The ${'$'} templates emit literal dollar signs for the GraphQL variables. The text is
		 * minified once when the companion loads, and its field list must match the
		 * RESPONSE_FIELDS arrays above.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation verifyAndUpdateTxn(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}transactionRefNumber: String!, ${'$'}pspResponse: String) {\n  verifyAndUpdateTxn(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, transactionRefNumber: ${'$'}transactionRefNumber, pspResponse: ${'$'}pspResponse) {\n    __typename\n    status\n    amount\n    merchantOrderNumber\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}")

		/**
		 * Supplies the name returned by name(), matching the operation name in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "verifyAndUpdateTxn"
		}
	}
}
