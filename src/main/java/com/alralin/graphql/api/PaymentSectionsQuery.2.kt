package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.alralin.graphql.type.BankType
import com.alralin.graphql.type.CardCategory

// This file shows part of the class PaymentSectionsQuery. It holds the two nested
// card and netbanking response types, with their field tables, marshallers,
// equality, hashing, string form and readers. Members used here but declared in
// other parts of the class:
//   class Data
//   class Artwork1
//   class Expiry
//   class Health
//   class Type
class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {

  companion object

  /**
   * Netbanking branch of the response. As a data class it gets its equality, hashing and string
   * form from these eight properties.
   */
  data class AsNetbankingBanks(
    val __typename: String,
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork1?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  ) {
    /**
     * Writes the fields in table order, so the output can be read back by invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], code)
          writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
          // Optional nested objects pass a null marshaller when absent, so the field is written as
          // null rather than skipped.
          writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
          writer.writeString(RESPONSE_FIELDS[5], errorMessage)
          writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
          writer.writeString(RESPONSE_FIELDS[7], promotionText)
        }
      }
    }

    companion object {
      /**
       * The array order is the contract shared by marshal and invoke, which both address fields by
       * index. Inserting, removing or reordering an entry here means updating every index in both,
       * or values land under the wrong field names. The fourth argument marks optionality: false
       * entries are the ones the reader force-unwraps.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("name", "name", null,
          false, null), ResponseField.forString("code", "code", null, false, null),
          ResponseField.forEnum("bankType", "bankType", null, false, null),
          ResponseField.forObject("artwork", "artwork", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null))

      operator fun invoke(reader: ResponseReader): AsNetbankingBanks {
        // The !! on the first four reads follows the false optionality flags in RESPONSE_FIELDS. A
        // response missing any of these fails here with a NullPointerException.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        // The enum crosses the wire as its raw string. safeValueOf maps it back, and marshal
        // writes bankType.rawValue, so a value read and re-marshalled keeps the same string.
        val bankType = reader.readString(RESPONSE_FIELDS[3])!!.let { BankType.safeValueOf(it) }
        val artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryAsNetbankingBanksCompanionInvokeArtworkClosure1x1)
        // The remaining fields are nullable in both the table and the constructor, so absent
        // values simply stay null.
        val errorMessage = reader.readString(RESPONSE_FIELDS[5])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[6])
        val promotionText = reader.readString(RESPONSE_FIELDS[7])
        return AsNetbankingBanks(
            __typename = __typename,
            name = name,
            code = code,
            bankType = bankType,
            artwork = artwork,
            errorMessage = errorMessage,
            isAvailable = isAvailable,
            promotionText = promotionText
        )
      }
    }
  }

  /**
   * Card branch of the response. As a data class, equality and hashing cover all thirteen
   * properties, including token and cardNumber.
   */
  data class AsCardDetails(
    val __typename: String,
    val cardNumber: String,
    val category: CardCategory,
    val token: String,
    val expiry: Expiry,
    val issuer: String?,
    val type: Type,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: Health?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], cardNumber)
          writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
          writer.writeString(RESPONSE_FIELDS[3], token)
          // Expiry and type are non-null, so their marshallers are always written.
          writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
          writer.writeString(RESPONSE_FIELDS[5], issuer)
          writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
          writer.writeString(RESPONSE_FIELDS[7], nickname)
          writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
          writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
          writer.writeString(RESPONSE_FIELDS[10], errorMessage)
          writer.writeString(RESPONSE_FIELDS[11], promotionText)
          // A null health writes an explicit null, which matches the nullable entry at index 12.
          writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
        }
      }
    }

    companion object {
      /**
       * Indices 0 to 12 here must stay in step with marshal and invoke. Entries flagged false
       * (typename, cardNumber, category, token, expiry, type) are read with !!, so a null for any
       * of them throws instead of building a partial card.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("cardNumber",
          "cardNumber", null, false, null), ResponseField.forEnum("category", "category",
          null, false, null), ResponseField.forString("token", "token", null, false, null),
          ResponseField.forObject("expiry", "expiry", null, false, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forObject("type", "type", null, false, null),
          ResponseField.forString("nickname", "nickname", null, true, null),
          ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null),
          ResponseField.forObject("health", "health", null, true, null))

      /**
       * Builds the card from a reader positioned on this object. Nested objects are read through
       * their own reader closures.
       */
      operator fun invoke(reader: ResponseReader): AsCardDetails {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val cardNumber = reader.readString(RESPONSE_FIELDS[1])!!
        // The category is read as a string and mapped through safeValueOf. This mirrors the
        // rawValue written by marshal.
        val category = reader.readString(RESPONSE_FIELDS[2])!!.let { CardCategory.safeValueOf(it) }
        val token = reader.readString(RESPONSE_FIELDS[3])!!
        // Expiry is declared non-null in the field table, so a missing object throws here instead
        // of producing a card without an expiry.
        val expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[4],
            PaymentSectionsQueryAsCardDetailsCompanionInvokeExpiryClosure1x1)!!
        val issuer = reader.readString(RESPONSE_FIELDS[5])
        // The same non-null rule as expiry applies to type.
        val type = reader.readObject<Type>(RESPONSE_FIELDS[6],
            PaymentSectionsQueryAsCardDetailsCompanionInvokeTypeClosure1x1)!!
        val nickname = reader.readString(RESPONSE_FIELDS[7])
        val nameOnCard = reader.readString(RESPONSE_FIELDS[8])
        val isAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
        val errorMessage = reader.readString(RESPONSE_FIELDS[10])
        val promotionText = reader.readString(RESPONSE_FIELDS[11])
        val health = reader.readObject<Health>(RESPONSE_FIELDS[12],
            PaymentSectionsQueryAsCardDetailsCompanionInvokeHealthClosure1x1)
        return AsCardDetails(
            __typename = __typename,
            cardNumber = cardNumber,
            category = category,
            token = token,
            expiry = expiry,
            issuer = issuer,
            type = type,
            nickname = nickname,
            nameOnCard = nameOnCard,
            isAvailable = isAvailable,
            errorMessage = errorMessage,
            promotionText = promotionText,
            health = health
        )
      }
    }
  }

}
