/*
 * Converts a GraphQL `UserTeam` fragment between Apollo's response reader and writer and an
 * immutable Kotlin data class, along with its nested user and optional currency amount. Each class
 * holds a `RESPONSE_FIELDS` array whose index order is shared by its reading `invoke` and its
 * `marshaller`, so both sides address the same field at the same position. Parsing enters through
 * `ContestTeams.invoke` or `Mapper`, which hand nested objects to the `User` and `WinningAmount`
 * readers. Writing walks the same tree back out through the nested marshallers.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ContestTeams(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val user: User,
    val rank: Int?,
    val winningAmount: WinningAmount?
) {
    data class User(
        val __typename: String = "User",
        val id: Int
    ) {
        /**
         * Writes fields in the order of `RESPONSE_FIELDS` for `User`: index 0 is the type name and
         * index 1 is the id.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): User {
                // The `!!` throws a `NullPointerException` when the response carries no value for
                // this non-nullable field, so parsing fails instead of building a partial `User`.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                return User(
                    __typename = __typename,
                    id = id
                )
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { responseReader ->
                invoke(
                    responseReader
                )
            }
        }
    }


    data class WinningAmount(
        val __typename: String = "Currency",
        val amount: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // `amount` is a non-null `Double`, so a `WinningAmount`, when present, always writes a
            // number.
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): WinningAmount {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
                return WinningAmount(
                    __typename = __typename,
                    amount = amount
                )
            }

            fun Mapper(): ResponseFieldMapper<WinningAmount> = ResponseFieldMapper { responseReader ->
                invoke(
                    responseReader
                )
            }
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeObject(RESPONSE_FIELDS[3], user.marshaller())
        writer.writeInt(RESPONSE_FIELDS[4], rank)
        // When `winningAmount` is null, the safe call passes a null marshaller, so the field is
        // written as null rather than skipped.
        writer.writeObject(RESPONSE_FIELDS[5], winningAmount?.marshaller())
    }

    companion object {
        /**
         * Positions here are shared by `invoke` and `marshaller`, so reordering the array breaks
         * both. Only `rank` and `winningAmount` are flagged optional (`true`), matching the two
         * nullable properties.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forObject("user", "user", null, false, null),
            ResponseField.forInt("rank", "rank", null, true, null),
            ResponseField.forObject("winningAmount", "winningAmount", null, true, null)
        )
        /**
         * Lists the same selections as `RESPONSE_FIELDS`, including nested `__typename`. Adding or
         * removing a field means editing both, along with the readers and writers.
         */
        val FRAGMENT_DEFINITION: String = "fragment ContestTeams on UserTeam {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  user {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  rank\n" +
                "  winningAmount {\n" +
                "    __typename\n" +
                "    amount\n" +
                "  }\n" +
                "}"

        operator fun invoke(reader: ResponseReader): ContestTeams {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            val id = reader.readInt(RESPONSE_FIELDS[1])!!

            val name = reader.readString(RESPONSE_FIELDS[2])!!

            // `readObject` passes a reader positioned on the nested `user` object to the lambda.
            // The `!!` enforces that `user` is non-null.
            val user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader ->
                User(reader)
            }!!

            // There is no `!!` here, so a missing or null `rank` stays null instead of throwing.
            val rank = reader.readInt(RESPONSE_FIELDS[4])

            // `readObject` returns null when `winningAmount` is absent, and the lambda is invoked
            // only for a present object.
            val winningAmount = reader.readObject<WinningAmount>(RESPONSE_FIELDS[5]) { reader ->
                WinningAmount(reader)
            }
            return ContestTeams(
                __typename = __typename,
                id = id,
                name = name,
                user = user,
                rank = rank,
                winningAmount = winningAmount
            )
        }

        /**
         * Wraps `invoke` as a `ResponseFieldMapper` so Apollo can parse this fragment from a query
         * response.
         */
        fun Mapper(): ResponseFieldMapper<ContestTeams> = ResponseFieldMapper { responseReader ->
            invoke(
                responseReader
            )
        }
    }
}
