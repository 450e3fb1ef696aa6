/*
 * Maps one user team object from a GraphQL response to typed Kotlin values and writes it back out
 * in the same field layout. The outer data class holds the team's scalar fields and lists of
 * nested objects. Each nested class repeats one pattern: a private RESPONSE_FIELDS array, a
 * companion invoke that reads fields by index from a ResponseReader, and a marshaller that writes
 * them by the same index. Reading runs top-down: GUserTeam.invoke calls each nested invoke once
 * per list item or object, and PlayerType, Player and PlayerRole hand their reader on to a
 * Fragments class that reads a shared fragment type. Required fields are enforced with !!, so a
 * missing required value aborts the whole read with a NullPointerException.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.Date

/**
 * The nullable properties (points, match, playerType, site) match the entries marked optional in
 * RESPONSE_FIELDS; every other property must be present for invoke to succeed. The __typename
 * default applies only to instances built by hand, because invoke always passes the value it read.
 */
data class GUserTeam(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val points: Double?,
    val totalPoints: Double,
    val squads: List<Squad>,
    val match: Match?,
    val teamCardBackground: List<TeamCardBackground>,
    val newTeamCardBackground: List<NewTeamCardBackground>,
    val playerType: List<PlayerType>?,
    val players: List<Player>,
    val playerRoles: List<PlayerRole>,
    val teamPreviewArtwork: List<TeamPreviewArtwork>,
    val site: String?
) {
    /**
     * Writes fields in RESPONSE_FIELDS index order. Each list is written by giving every element's
     * own marshaller to the item writer, so nested objects serialize recursively. Nullable values
     * such as points, match and site are passed through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeDouble(RESPONSE_FIELDS[3], points)
        writer.writeDouble(RESPONSE_FIELDS[4], totalPoints)
        // The writer's lambda receives a nullable list, so value?.forEach writes no items for
        // null. Squads is non-null here, so an empty list writes an empty array.
        writer.writeList(RESPONSE_FIELDS[5], squads) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        // When the team has no match, match?.marshaller() passes null to writeObject, which
        // matches the optional entry at index 6.
        writer.writeObject(RESPONSE_FIELDS[6], match?.marshaller())
        writer.writeList(RESPONSE_FIELDS[7], teamCardBackground) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[8], newTeamCardBackground) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        // playerType is the only nullable list. A null list reaches the lambda as null, and the
        // forEach is skipped.
        writer.writeList(RESPONSE_FIELDS[9], playerType) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[10], players) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[11], playerRoles) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[12], teamPreviewArtwork) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
        // site is optional, so a null value is written as null.
        writer.writeString(RESPONSE_FIELDS[13], site)
    }

    companion object {
        /**
         * The GraphQL text of this fragment. Its selection must line up with RESPONSE_FIELDS and
         * the nested classes, because fields are looked up by the names listed there. The
         * ...GPlayerType, ...GPlayer and ...GPlayerRole spreads are read by the Fragments classes
         * below.
         */
        val FRAGMENT_DEFINITION: String = """
        fragment GUserTeam on UserTeam {
          __typename
          id
          name
          points
          totalPoints
          squads {
            __typename
            id
            name
            shortName
          }
          match {
            __typename
            startTime
            id
            status
            name
          }
          teamCardBackground {
            __typename
            src
          }
          newTeamCardBackground {
            __typename
            src
          }
          playerType {
            __typename
            ...GPlayerType
          }
          players {
            __typename
            ...GPlayer
          }
          playerRoles {
            __typename
            ...GPlayerRole
          }
          squads {
            __typename
            id
            name
            shortName
          }
          teamPreviewArtwork {
            __typename
            src
          }
          site
        }
        """.trimIndent()

        /**
         * Positions are the contract between marshaller and invoke, since both address fields by
         * index. Inserting or reordering an entry shifts every later field and changes which value
         * is read or written. The fourth argument marks a field as optional: points, match,
         * playerType and site have true, and they are exactly the ones read without !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("points", "points", null, true, null),
        ResponseField.forDouble("totalPoints", "totalPoints", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forList("teamCardBackground", "teamCardBackground", null, false, null),
        ResponseField.forList("newTeamCardBackground", "newTeamCardBackground", null, false, null),
        ResponseField.forList("playerType", "playerType", null, true, null),
        ResponseField.forList("players", "players", null, false, null),
        ResponseField.forList("playerRoles", "playerRoles", null, false, null),
        ResponseField.forList("teamPreviewArtwork", "teamPreviewArtwork", null, false, null),
        ResponseField.forString("site", "site", null, true, null)
        )

        /**
         * Reads each field by its RESPONSE_FIELDS index, in index order, then calls the primary
         * constructor. Any required scalar, list or list element that comes back null throws at
         * its !!, so a partly filled team is never returned.
         */
        operator fun invoke(reader: ResponseReader): GUserTeam = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val id = readInt(RESPONSE_FIELDS[1])!!
            val name = readString(RESPONSE_FIELDS[2])!!
            // points is optional, so a response with "points": null gives points == null. The same
            // null for totalPoints on the next line throws.
            val points = readDouble(RESPONSE_FIELDS[3])
            val totalPoints = readDouble(RESPONSE_FIELDS[4])!!
            // readList yields a list of nullable items. The outer !! requires the list itself, and
            // map { it!! } requires every element. For example, squads [{…}, null] throws on the
            // second item rather than returning a one-item list. The required lists below use the
            // same shape.
            val squads = readList(RESPONSE_FIELDS[5]) { reader ->
                reader.readObject { reader ->
                    Squad(reader)
                }
            }!!.map { it!! }
            // match is optional. When it is absent, readObject returns null and match stays null.
            val match = readObject<Match>(RESPONSE_FIELDS[6]) { reader ->
                Match(reader)
            }
            val teamCardBackground = readList(RESPONSE_FIELDS[7]) { reader ->
                reader.readObject { reader ->
                    TeamCardBackground(reader)
                }
            }!!.map { it!! }
            val newTeamCardBackground = readList(RESPONSE_FIELDS[8]) { reader ->
                reader.readObject { reader ->
                    NewTeamCardBackground(reader)
                }
            }!!.map { it!! }
            // ?.map keeps a missing playerType list as null, but a null element inside a present
            // list still throws.
            val playerType = readList(RESPONSE_FIELDS[9]) { reader ->
                reader.readObject { reader ->
                    PlayerType(reader)
                }
            }?.map { it!! }
            val players = readList(RESPONSE_FIELDS[10]) { reader ->
                reader.readObject { reader ->
                    Player(reader)
                }
            }!!.map { it!! }
            val playerRoles = readList(RESPONSE_FIELDS[11]) { reader ->
                reader.readObject { reader ->
                    PlayerRole(reader)
                }
            }!!.map { it!! }
            val teamPreviewArtwork = readList(RESPONSE_FIELDS[12]) { reader ->
                reader.readObject { reader ->
                    TeamPreviewArtwork(reader)
                }
            }!!.map { it!! }
            val site = readString(RESPONSE_FIELDS[13])
            // Arguments are positional in constructor order. Swapping two lists that share a
            // shape, such as teamCardBackground and newTeamCardBackground, would fail to compile
            // only because their element classes differ.
            GUserTeam(__typename, id, name, points, totalPoints, squads, match, teamCardBackground,
                newTeamCardBackground, playerType, players, playerRoles, teamPreviewArtwork, site)
        }

        /**
         * Wraps invoke as a ResponseFieldMapper for callers that take a mapper object. Each call
         * creates a new mapper.
         */
        fun Mapper(): ResponseFieldMapper<GUserTeam> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    /**
     * All four fields are required, so a null for any of them makes invoke throw.
     */
    data class Squad(
        val __typename: String = "BasicSquad",
        val id: Int,
        val name: String,
        val shortName: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], shortName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("shortName", "shortName", null, false, null)
            )

            /**
             * Reads in index order and throws at the first missing field. For example, a squad
             * without shortName fails at the last read.
             */
            operator fun invoke(reader: ResponseReader): Squad = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                val shortName = readString(RESPONSE_FIELDS[3])!!
                Squad(__typename, id, name, shortName)
            }

            fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * startTime is a Date read through the DATE custom scalar, and status is an enum decoded from
     * its raw string.
     */
    data class Match(
        val __typename: String = "BasicMatch",
        val startTime: Date,
        val id: Int,
        val status: MatchStatus,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField. It holds
            // only because index 1 is built with forCustomType, so reordering the array would turn
            // this line into a ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
            writer.writeInt(RESPONSE_FIELDS[2], id)
            // The enum is written as its rawValue string. That is the same form invoke reads at
            // index 3 and passes to MatchStatus.safeValueOf, so writing and reading stay
            // symmetric.
            writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
            writer.writeString(RESPONSE_FIELDS[4], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("startTime", "startTime", null, false,
            CustomType.DATE, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forEnum("status", "status", null, false, null),
            ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Match = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Uses the same CustomTypeField cast as the marshaller. The !! makes a missing
                // startTime fail the read.
                val startTime = readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val id = readInt(RESPONSE_FIELDS[2])!!
                // The status string is required. Mapping it to a MatchStatus value is left to
                // MatchStatus.safeValueOf.
                val status = readString(RESPONSE_FIELDS[3])!!.let { MatchStatus.safeValueOf(it) }
                val name = readString(RESPONSE_FIELDS[4])!!
                Match(__typename, startTime, id, status, name)
            }

            fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Holds __typename and src, both required. Its read and write code is the same as
     * NewTeamCardBackground and TeamPreviewArtwork.
     */
    data class TeamCardBackground(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Throws if either __typename or src is null.
             */
            operator fun invoke(reader: ResponseReader): TeamCardBackground = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                TeamCardBackground(__typename, src)
            }

            fun Mapper(): ResponseFieldMapper<TeamCardBackground> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Same layout as TeamCardBackground, but a separate type, so the two lists of GUserTeam cannot
     * be assigned to each other.
     */
    data class NewTeamCardBackground(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Throws if either __typename or src is null.
             */
            operator fun invoke(reader: ResponseReader): NewTeamCardBackground = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                NewTeamCardBackground(__typename, src)
            }

            fun Mapper(): ResponseFieldMapper<NewTeamCardBackground> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Apart from __typename, all content sits in the GPlayerType held by fragments.
     */
    data class PlayerType(
        val __typename: String = "PlayerType",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // After __typename, writing is delegated with the same writer. The fragment's fields
            // therefore land in this object rather than in a nested one.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PlayerType = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The same reader is passed on, so Fragments reads the spread's fields from this
                // object, not from a child object.
                val fragments = PlayerType.Fragments.invoke(reader)
                PlayerType(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<PlayerType> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        /**
         * Holds the GPlayerType built from the ...GPlayerType spread in the selection.
         */
        data class Fragments(
            val gPlayerType: GPlayerType
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(gPlayerType.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // readFragment is keyed on the __typename field. The !! makes the read fail if
                    // no GPlayerType is produced.
                    val gPlayerType = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        GPlayerType(reader)
                    }!!
                    Fragments(gPlayerType)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Follows the PlayerType pattern, with a GPlayer read from the same object.
     */
    data class Player(
        val __typename: String = "Player",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes __typename first, then the GPlayer fields through the same writer.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Player = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Hands the same reader on, as PlayerType.invoke does.
                val fragments = Player.Fragments.invoke(reader)
                Player(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        data class Fragments(
            val gPlayer: GPlayer
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(gPlayer.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! fails the whole team read if no GPlayer is produced.
                    val gPlayer = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        GPlayer(reader)
                    }!!
                    Fragments(gPlayer)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Follows the PlayerType pattern, with a GPlayerRole read from the same object.
     */
    data class PlayerRole(
        val __typename: String = "PlayerRole",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): PlayerRole = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Hands the same reader on, so the GPlayerRole fields come from this object.
                val fragments = PlayerRole.Fragments.invoke(reader)
                PlayerRole(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<PlayerRole> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        data class Fragments(
            val gPlayerRole: GPlayerRole
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(gPlayerRole.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! fails the whole team read if no GPlayerRole is produced.
                    val gPlayerRole = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        GPlayerRole(reader)
                    }!!
                    Fragments(gPlayerRole)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Element of the teamPreviewArtwork list, with the same two required fields as the card
     * backgrounds.
     */
    data class TeamPreviewArtwork(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Throws if either __typename or src is null. The GUserTeam list reader then
             * propagates the failure.
             */
            operator fun invoke(reader: ResponseReader): TeamPreviewArtwork = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                TeamPreviewArtwork(__typename, src)
            }

            /**
             * Wraps invoke as a mapper, like the other Mapper functions in this file.
             */
            fun Mapper(): ResponseFieldMapper<TeamPreviewArtwork> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }
}
