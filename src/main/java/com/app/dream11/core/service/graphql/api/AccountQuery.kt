/*
 * Describes a GraphQL query for the current user's account balances, balance expiration entries,
 * bonus percentage and two optional flags, and turns the JSON reply into nested immutable data
 * classes. The query object gives Apollo its minified document, name, operation id and variables.
 * OperationRequestBodyComposer builds the request body from these, and
 * SimpleOperationResponseParser reads the reply with this query's response mapper. Each nested
 * type has a private RESPONSE_FIELDS array: its companion invoke reads fields from a
 * ResponseReader by index, and its marshaller writes the same fields back at the same indexes. The
 * shouldShowIW input decides, through @include directives and matching field conditions, whether
 * canWithdrawInstantly and verified are requested at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.VerificationStatus
import java.io.IOException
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
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * The only constructor property is the optional shouldShowIW input, so two queries are equal
 * exactly when their inputs are equal. The default Input.absent() leaves the variable out of the
 * request, and the server then uses the document's default of true.
 */
data class AccountQuery(
  val shouldShowIW: Input<Boolean> = Input.absent(),
) : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only inputs that were explicitly set are sent to the server
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        // Example: AccountQuery(Input.fromNullable(false)) gives {shouldShowIW=false}, and the
        // default AccountQuery() gives an empty map. A defined input whose value is null is still
        // put into the map, with null as its value.
        if (shouldShowIW.defined) {
          put("shouldShowIW", shouldShowIW.value)
        }
      }

    // Apollo uses this marshaller to write the variables into the request; it is built from the
    // enclosing query itself rather than from this variables object.
    override fun marshaller(): InputFieldMarshaller =
        AccountQueryVariablesMarshallerInlinedInvokeClosure1x1(this@AccountQuery)
  }

  /**
   * Returns the document already minified in the companion; this is the text placed in the body
   * whenever withQueryDocument is true.
   */
  override fun queryDocument() = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser applies the mapper returned here to the response's data object; from there Data
   * reads me, and each nested type reads its own children through its companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      AccountQueryResponseFieldMapperInlinedInvokeClosure()

  /**
   * Parsing runs through SimpleOperationResponseParser with this query's mapper, so the response must have the
   * shape declared in QUERY_DOCUMENT.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing; that single call consumes the buffer.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. This document uses
   * only built-in scalars plus an enum read as a string, so custom adapters matter only if a
   * custom scalar is added to the selection.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags are fixed: autoPersistQueries is false and withQueryDocument is true, so the body
   * carries the full document. A caller that wants persisted-query behavior must use the
   * three-argument overload.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Returned unchanged; when a request is composed with autoPersistQueries true, Apollo sends this
   * id so the server can identify the query.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity: this query's raw and wrapped data types are the same class, so a null input comes
   * back as null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the parsed tree. me is declared non-null, so a response whose data lacks me, or has it
   * as null, fails inside invoke and produces no Data.
   */
  data class Data(
    val me: Me,
  ) : Operation.Data {
    /**
     * Writes me under the same ResponseField used to read it, so a Data is written out with the
     * field names and nesting it was read from.
     */
    override fun marshaller(): ResponseFieldMarshaller =
         ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
        }

    companion object {
      /**
       * The fourth argument, false, marks the field non-optional. invoke and marshaller both find
       * the field by its index in this array, so they must use the same index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * The !! turns a missing or null me into a NullPointerException, which stops the parse of
       * the whole response.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject(RESPONSE_FIELDS[0], AccountQueryDataCompanionInvokeMeClosure1x1)!!,
      )

      /**
       * Returns a ResponseFieldMapper typed to Data; every nested type below has the same kind of
       * factory for its own class.
       */
      fun Mapper(): ResponseFieldMapper<Data> = AccountQueryDataCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * canWithdrawInstantly and verified are nullable because they are requested only when
   * shouldShowIW is true. account and bonus are always requested and must be present.
   */
  data class Me(
    val __typename: String = "User",
    val account: Account,
    val canWithdrawInstantly: Boolean?,
    val verified: VerificationStatus?,
    val bonus: Bonus,
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null canWithdrawInstantly or verified is
     * written as null, and verified is written as its rawValue string, the same form invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], account.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[2], canWithdrawInstantly)
          writer.writeString(RESPONSE_FIELDS[3], verified?.rawValue)
          writer.writeObject(RESPONSE_FIELDS[4], bonus.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("account", "account", null, false, null),
          ResponseField.forBoolean("canWithdrawInstantly", "canWithdrawInstantly", null, true,
          listOf(
          ResponseField.Condition.booleanCondition("shouldShowIW", false)
          )),
          ResponseField.forEnum("verified", "verified", null, true, listOf(
          ResponseField.Condition.booleanCondition("shouldShowIW", false)
          )),
          ResponseField.forObject("bonus", "bonus", null, false, null)
      )

      /**
       * Worked example: if shouldShowIW is false, the server leaves both conditional fields out,
       * the reader yields null, and Me gets canWithdrawInstantly = null and verified = null. If
       * the input is absent, the default of true applies and both fields are read from the
       * response.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        account = reader.readObject(RESPONSE_FIELDS[1], AccountQueryMeCompanionInvokeAccountClosure1x1)!!,
        canWithdrawInstantly = reader.readBoolean(RESPONSE_FIELDS[2]),
        verified = reader.readString(RESPONSE_FIELDS[3])?.let { VerificationStatus.safeValueOf(it) },
        bonus = reader.readObject(RESPONSE_FIELDS[4], AccountQueryMeCompanionInvokeBonusClosure1x1)!!,
      )

      fun Mapper(): ResponseFieldMapper<Me> = AccountQueryMeCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Groups six balance objects and two expiration lists. All nine fields are non-optional in
   * RESPONSE_FIELDS, so if any one is missing the whole parse fails.
   */
  data class Account(
    val __typename: String = "Account",
    val totalBalance: TotalBalance,
    val depositedBalance: DepositedBalance,
    val winningBalance: WinningBalance,
    val cashBonus: CashBonus,
    val blockedCashBonus: BlockedCashBonus,
    val blockedWinnings: BlockedWinnings,
    val cashBonusExpiration: List<CashBonusExpiration>,
    val depositExpirations: List<DepositExpiration>,
  ) {
    /**
     * Writes each balance through its own nested marshaller. The two lists are written element by
     * element through the marshaller objects passed to writeList, at the same array indexes that
     * invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], totalBalance.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], depositedBalance.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], winningBalance.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], cashBonus.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], blockedCashBonus.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], blockedWinnings.marshaller())
        writer.writeList(RESPONSE_FIELDS[7], cashBonusExpiration,
            AccountQueryAccountMarshallerClosure1x1)
        writer.writeList(RESPONSE_FIELDS[8], depositExpirations,
            AccountQueryAccountMarshallerClosure1x2)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("totalBalance", "totalBalance", null, false, null),
          ResponseField.forObject("depositedBalance", "depositedBalance", null, false, null),
          ResponseField.forObject("winningBalance", "winningBalance", null, false, null),
          ResponseField.forObject("cashBonus", "cashBonus", null, false, null),
          ResponseField.forObject("blockedCashBonus", "blockedCashBonus", null, false, null),
          ResponseField.forObject("blockedWinnings", "blockedWinnings", null, false, null),
          ResponseField.forList("cashBonusExpiration", "cashBonusExpiration", null, false, null),
          ResponseField.forList("depositExpirations", "depositExpirations", null, false, null)
      )

      /**
       * Each nested object is read through its own reader object and then asserted non-null with
       * !!. For each list, the first !! rejects a null list and map { it!! } rejects any null
       * element, turning List<T?> into List<T>. For example, [] gives an empty list, while [null]
       * throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Account = Account(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        totalBalance = reader.readObject(RESPONSE_FIELDS[1],
            AccountQueryAccountCompanionInvokeTotalBalanceClosure1x1)!!,
        depositedBalance = reader.readObject(RESPONSE_FIELDS[2],
            AccountQueryAccountCompanionInvokeDepositedBalanceClosure1x1)!!,
        winningBalance = reader.readObject(RESPONSE_FIELDS[3],
            AccountQueryAccountCompanionInvokeWinningBalanceClosure1x1)!!,
        cashBonus = reader.readObject(RESPONSE_FIELDS[4],
            AccountQueryAccountCompanionInvokeCashBonusClosure1x1)!!,
        blockedCashBonus = reader.readObject(RESPONSE_FIELDS[5],
            AccountQueryAccountCompanionInvokeBlockedCashBonusClosure1x1)!!,
        blockedWinnings = reader.readObject(RESPONSE_FIELDS[6],
            AccountQueryAccountCompanionInvokeBlockedWinningsClosure1x1)!!,
        cashBonusExpiration = reader.readList(RESPONSE_FIELDS[7],
            AccountQueryAccountCompanionInvokeCashBonusExpirationClosure1x1)!!.map { it!! },
        depositExpirations = reader.readList(RESPONSE_FIELDS[8],
            AccountQueryAccountCompanionInvokeDepositExpirationsClosure1x1)!!.map { it!! },
      )

      fun Mapper(): ResponseFieldMapper<Account> = AccountQueryAccountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Six balance classes share this shape, with a Double amount and a String symbol, but each is a
   * separate class tied to its own selection. A value of one type cannot be passed where another
   * balance type is expected.
   */
  data class TotalBalance(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    /**
     * Writes __typename, amount and symbol in the order invoke reads them. The "Currency" default
     * applies only when constructing by hand; a parsed object holds whatever __typename the server
     * sent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Example: {__typename: "Currency", amount: 1250.5, symbol: "$"} becomes TotalBalance(amount
       * = 1250.5, symbol = "$"). A null amount or a null symbol throws.
       */
      operator fun invoke(reader: ResponseReader): TotalBalance = TotalBalance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!,
      )

      fun Mapper(): ResponseFieldMapper<TotalBalance> =
          AccountQueryTotalBalanceCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Read from account.depositedBalance with the same non-null rules as TotalBalance: a missing
   * amount or symbol stops the parse.
   */
  data class DepositedBalance(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DepositedBalance = DepositedBalance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!,
      )

      fun Mapper(): ResponseFieldMapper<DepositedBalance> =
          AccountQueryDepositedBalanceCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Read from account.winningBalance; the structure and failure rules are the same as
   * TotalBalance.
   */
  data class WinningBalance(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WinningBalance = WinningBalance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!,
      )

      fun Mapper(): ResponseFieldMapper<WinningBalance> =
          AccountQueryWinningBalanceCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Read from account.cashBonus. Its amount is a plain Double, and the code does no rounding or
   * currency handling.
   */
  data class CashBonus(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CashBonus = CashBonus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!,
      )

      fun Mapper(): ResponseFieldMapper<CashBonus> = AccountQueryCashBonusCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Read from account.blockedCashBonus; all three fields are required.
   */
  data class BlockedCashBonus(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BlockedCashBonus = BlockedCashBonus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!,
      )

      fun Mapper(): ResponseFieldMapper<BlockedCashBonus> =
          AccountQueryBlockedCashBonusCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Read from account.blockedWinnings; all three fields are required and are read and written at
   * the same three indexes.
   */
  data class BlockedWinnings(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BlockedWinnings = BlockedWinnings(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
        symbol = reader.readString(RESPONSE_FIELDS[2])!!,
      )

      fun Mapper(): ResponseFieldMapper<BlockedWinnings> =
          AccountQueryBlockedWinningsCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * One element of account.cashBonusExpiration. Only the nested amount object is selected, so an
   * entry carries a value without a symbol.
   */
  data class CashBonusExpiration(
    val __typename: String = "BalanceExpiration",
    val amount: Amount,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null)
      )

      /**
       * Both fields are asserted non-null. An entry without amount makes the element, and with it
       * the whole response, fail to parse.
       */
      operator fun invoke(reader: ResponseReader): CashBonusExpiration = CashBonusExpiration(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readObject(RESPONSE_FIELDS[1],
            AccountQueryCashBonusExpirationCompanionInvokeAmountClosure1x1)!!,
      )

      fun Mapper(): ResponseFieldMapper<CashBonusExpiration> =
          AccountQueryCashBonusExpirationCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Nested amount of a CashBonusExpiration. Unlike the balance types it selects only amount, with
   * no symbol.
   */
  data class Amount(
    val __typename: String = "Currency",
    val amount: Double,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Reads __typename and amount at indexes 0 and 1; a null amount throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Amount = Amount(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
      )

      fun Mapper(): ResponseFieldMapper<Amount> = AccountQueryAmountCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Same structure as CashBonusExpiration, but its amount is Amount1, a distinct class, because
   * each selection path in the document gets its own type.
   */
  data class DepositExpiration(
    val __typename: String = "BalanceExpiration",
    val amount: Amount1,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DepositExpiration = DepositExpiration(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readObject(RESPONSE_FIELDS[1],
            AccountQueryDepositExpirationCompanionInvokeAmountClosure1x1)!!,
      )

      fun Mapper(): ResponseFieldMapper<DepositExpiration> =
          AccountQueryDepositExpirationCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Field for field the same as Amount, but typed separately for depositExpirations. Code that
   * handles both lists must treat Amount and Amount1 as unrelated types.
   */
  data class Amount1(
    val __typename: String = "Currency",
    val amount: Double,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Amount1 = Amount1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
      )

      fun Mapper(): ResponseFieldMapper<Amount1> = AccountQueryAmount1CompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * maxBonusPercentage is a required Double. Nothing here checks its range, so any number the
   * server sends is kept as it is.
   */
  data class Bonus(
    val __typename: String = "Bonus",
    val maxBonusPercentage: Double,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], maxBonusPercentage)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("maxBonusPercentage", "maxBonusPercentage", null, false, null)
      )

      /**
       * A missing or null maxBonusPercentage throws, which stops the parse of Me and therefore of
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Bonus = Bonus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        maxBonusPercentage = reader.readDouble(RESPONSE_FIELDS[1])!!,
      )

      fun Mapper(): ResponseFieldMapper<Bonus> = AccountQueryBonusCompanionMapperInlinedInvokeClosure()
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a746223e9d72e03fbc0260b06e017b85003f2c820adecd12ae6462a2333b7d54"

    /**
     * Minified once, when the companion is initialized. Its selections must match each type's
     * RESPONSE_FIELDS: adding a field means changing the document, the data class,
     * RESPONSE_FIELDS, invoke and marshaller together. The variable default of true is why an
     * absent shouldShowIW still includes canWithdrawInstantly and verified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query Account(\$shouldShowIW: Boolean = true) {\n"        +
          "  me {\n"        +
          "    __typename\n"        +
          "    account {\n"        +
          "      __typename\n"        +
          "      totalBalance {\n"        +
          "        __typename\n"        +
          "        amount\n"        +
          "        symbol\n"        +
          "      }\n"        +
          "      depositedBalance {\n"        +
          "        __typename\n"        +
          "        amount\n"        +
          "        symbol\n"        +
          "      }\n"        +
          "      winningBalance {\n"        +
          "        __typename\n"        +
          "        amount\n"        +
          "        symbol\n"        +
          "      }\n"        +
          "      cashBonus {\n"        +
          "        __typename\n"        +
          "        amount\n"        +
          "        symbol\n"        +
          "      }\n"        +
          "      blockedCashBonus {\n"        +
          "        __typename\n"        +
          "        amount\n"        +
          "        symbol\n"        +
          "      }\n"        +
          "      blockedWinnings {\n"        +
          "        __typename\n"        +
          "        amount\n"        +
          "        symbol\n"        +
          "      }\n"        +
          "      cashBonusExpiration {\n"        +
          "        __typename\n"        +
          "        amount {\n"        +
          "          __typename\n"        +
          "          amount\n"        +
          "        }\n"        +
          "      }\n"        +
          "      depositExpirations {\n"        +
          "        __typename\n"        +
          "        amount {\n"        +
          "          __typename\n"        +
          "          amount\n"        +
          "        }\n"        +
          "      }\n"        +
          "    }\n"        +
          "    canWithdrawInstantly @include(if:\$shouldShowIW)\n"        +
          "    verified @include(if:\$shouldShowIW)\n"        +
          "    bonus {\n"        +
          "      __typename\n"        +
          "      maxBonusPercentage\n"        +
          "    }\n"        +
          "  }\n"        +
          "}"
        )

    /**
     * Matches the name after the query keyword in QUERY_DOCUMENT; Apollo reports it as the
     * operation name in the composed request body.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Account"
    }
  }
}
