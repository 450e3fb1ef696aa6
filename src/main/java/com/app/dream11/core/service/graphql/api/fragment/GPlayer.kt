/*
 * Converts a player object from a GraphQL response into an immutable Kotlin value, and writes it
 * back out, using Apollo's ResponseReader and ResponseFieldMarshaller. Each class pairs a private
 * RESPONSE_FIELDS array with two functions: a companion invoke that reads fields by index, and a
 * marshaller that writes them by the same indices. GPlayer reads its scalars first, then its
 * nested Artwork list and its Squad, Role and Type objects through their own invoke functions.
 * Last, it passes the same reader to Fragments for the spread PlayerLineupStatus fragment.
 * Mapper() wraps invoke so that Apollo can drive the parsing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one parsed player. Every property except role is required, so a response that lacks any of
 * them fails in invoke rather than producing a partial value. The "Player" default for __typename
 * applies only when the class is built directly, since invoke always passes the value read from
 * the response.
 */
data class GPlayer(
  val __typename: String = "Player",
  val id: Int,
  val name: String,
  val nameInitial: String,
  val playerProfileDisplay: String,
  val points: Double,
  val credits: Double,
  val artwork: List<Artwork>,
  val squad: Squad,
  val isSelected: Boolean,
  val role: Role?,
  val type: Type,
  val fragments: Fragments
) {
  companion object {
    /**
     * The GraphQL query text to execute on the server to fetch this fragment structure
     */
    val FRAGMENT_DEFINITION: String = """fragment GPlayer on Player {
  |  __typename
  |  id
  |  name
  |  nameInitial
  |  playerProfileDisplay
  |  points
  |  credits
  |  artwork {
  |    __typename
  |    src
  |  }
  |  squad {
  |    __typename
  |    id
  |    name
  |    shortName
  |  }
  |  isSelected
  |  role {
  |    __typename
  |    id
  |    pointMultiplier
  |    name
  |    shortName
  |    artwork {
  |      __typename
  |      src
  |    }
  |  }
  |  ...PlayerLineupStatus
  |  type {
  |    __typename
  |    id
  |    name
  |    shortName
  |  }
  |}""".trimMargin()


    /**
     * Field descriptors, listed in the order that invoke and marshaller index them: 1 is id, 7 is
     * the artwork list, 10 is role and 11 is type. Each call passes the response name, the field
     * name, no arguments, the optional flag and no conditions. Only role is marked optional, which
     * matches its nullable property. Inserting an entry shifts every later index, so the numbers
     * in invoke and marshaller must be renumbered with it.
     */
    private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("nameInitial", "nameInitial", null, false, null),
      ResponseField.forString("playerProfileDisplay", "playerProfileDisplay", null, false, null),
      ResponseField.forDouble("points", "points", null, false, null),
      ResponseField.forDouble("credits", "credits", null, false, null),
      ResponseField.forList("artwork", "artwork", null, false, null),
      ResponseField.forObject("squad", "squad", null, false, null),
      ResponseField.forBoolean("isSelected", "isSelected", null, false, null),
      ResponseField.forObject("role", "role", null, true, null),
      ResponseField.forObject("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * Builds a GPlayer from the object the reader is positioned on. Each required value is forced
     * with !!, so a null in any field except role throws a NullPointerException and aborts the
     * whole parse.
     */
    operator fun invoke(reader: ResponseReader): GPlayer {
      val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
      val id_ = reader.readInt(RESPONSE_FIELDS[1])!!
      val name_ = reader.readString(RESPONSE_FIELDS[2])!!
      val nameInitial_ = reader.readString(RESPONSE_FIELDS[3])!!
      val playerProfileDisplay_ = reader.readString(RESPONSE_FIELDS[4])!!
      val points_ = reader.readDouble(RESPONSE_FIELDS[5])!!
      val credits_ = reader.readDouble(RESPONSE_FIELDS[6])!!
      // Reads each list element as an Artwork object. The trailing map with !! turns
      // List<Artwork?> into List<Artwork>, so a list such as [{src}, null] throws instead of
      // keeping the null. An empty list passes through as an empty list.
      val artwork_ = reader.readList<Artwork>(RESPONSE_FIELDS[7]) { listItemReader ->
        listItemReader.readObject<Artwork> { itemReader -> Artwork(itemReader) } }!!.map { it!! }
      val squad_ = reader.readObject<Squad>(RESPONSE_FIELDS[8]) { Squad(it) }!!
      val isSelected_ = reader.readBoolean(RESPONSE_FIELDS[9])!!
      // role is the only nested object read without !!, so an absent or null role yields null
      // here.
      val role_ = reader.readObject<Role>(RESPONSE_FIELDS[10]) { Role(it) }
      val type_ = reader.readObject<Type>(RESPONSE_FIELDS[11]) { Type(it) }!!
      // Fragments gets this same reader rather than a nested one, because the fragment's fields
      // are read from the player's own object.
      val fragments_ = Fragments(reader)
      return GPlayer(
        __typename = __typename_,
        id = id_,
        name = name_,
        nameInitial = nameInitial_,
        playerProfileDisplay = playerProfileDisplay_,
        points = points_,
        credits = credits_,
        artwork = artwork_,
        squad = squad_,
        isSelected = isSelected_,
        role = role_,
        type = type_,
        fragments = fragments_
      )
    }

    /**
     * Gives Apollo a mapper that calls invoke for each player object it parses.
     */
    fun Mapper(): ResponseFieldMapper<GPlayer> = ResponseFieldMapper.invoke { GPlayer(it) }
  }

  /**
   * Writes the properties in the same index order that invoke reads them, so a value that is read
   * and then marshalled reproduces the same fields.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this.id)
      it.writeString(RESPONSE_FIELDS[2], this.name)
      it.writeString(RESPONSE_FIELDS[3], this.nameInitial)
      it.writeString(RESPONSE_FIELDS[4], this.playerProfileDisplay)
      it.writeDouble(RESPONSE_FIELDS[5], this.points)
      it.writeDouble(RESPONSE_FIELDS[6], this.credits)
      // Each Artwork writes itself through its own marshaller as one list element. The ?. only
      // guards the lambda parameter, because artwork itself is non-null.
      it.writeList(RESPONSE_FIELDS[7], this.artwork) { value, listItemWriter -> value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller()) } }
      it.writeObject(RESPONSE_FIELDS[8], this.squad.marshaller())
      it.writeBoolean(RESPONSE_FIELDS[9], this.isSelected)
      // A null role is written as a null object rather than being skipped.
      it.writeObject(RESPONSE_FIELDS[10], this.role?.marshaller())
      it.writeObject(RESPONSE_FIELDS[11], this.type.marshaller())
      // Appends the fragment's fields to the same writer after the player's own fields, mirroring
      // how Fragments reads from the same reader.
      fragments.marshaller().marshal(it)
    }

  /**
   * One image in the player's artwork list. Both fields are required, so a missing src throws in
   * invoke.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
        val src_ = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename = __typename_,
          src = src_
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { Artwork(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeString(RESPONSE_FIELDS[1], this.src)
      }
  }

  /**
   * The player's squad, read as a required nested object with four required fields. Reading and
   * writing use the same four indices.
   */
  data class Squad(
    val __typename: String = "Squad",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Any missing id, name or shortName throws here, and that failure propagates up through
       * GPlayer's invoke.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
        val id_ = reader.readInt(RESPONSE_FIELDS[1])!!
        val name_ = reader.readString(RESPONSE_FIELDS[2])!!
        val shortName_ = reader.readString(RESPONSE_FIELDS[3])!!
        return Squad(
          __typename = __typename_,
          id = id_,
          name = name_,
          shortName = shortName_
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { Squad(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this.id)
        it.writeString(RESPONSE_FIELDS[2], this.name)
        it.writeString(RESPONSE_FIELDS[3], this.shortName)
      }
  }

  /**
   * The player's optional role. Unlike GPlayer.artwork, its artwork list keeps null elements,
   * typed as List<Artwork1?>.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val id: Int,
    val pointMultiplier: Double,
    val name: String,
    val shortName: String,
    val artwork: List<Artwork1?>
  ) {
    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Role {
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
        val id_ = reader.readInt(RESPONSE_FIELDS[1])!!
        // pointMultiplier is read as a required Double, so an absent multiplier fails the parse
        // rather than defaulting to any number.
        val pointMultiplier_ = reader.readDouble(RESPONSE_FIELDS[2])!!
        val name_ = reader.readString(RESPONSE_FIELDS[3])!!
        val shortName_ = reader.readString(RESPONSE_FIELDS[4])!!
        // The !! applies only to the list itself. An element that reads as null stays null, so
        // [null] becomes a one-element list that contains null.
        val artwork_ = reader.readList<Artwork1>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Artwork1> { itemReader -> Artwork1(itemReader) } }!!
        return Role(
          __typename = __typename_,
          id = id_,
          pointMultiplier = pointMultiplier_,
          name = name_,
          shortName = shortName_,
          artwork = artwork_
        )
      }

      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper.invoke { Role(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this.id)
        it.writeDouble(RESPONSE_FIELDS[2], this.pointMultiplier)
        it.writeString(RESPONSE_FIELDS[3], this.name)
        it.writeString(RESPONSE_FIELDS[4], this.shortName)
        // item?.marshaller() passes null for a null element, so null entries are written back in
        // their original positions.
        it.writeList(RESPONSE_FIELDS[5], this.artwork) { value, listItemWriter -> value?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller()) } }
      }
  }

  /**
   * Has the same fields as Artwork but is a separate class, used for the images under role, where
   * list items may be null.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork1 {
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
        val src_ = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork1(
          __typename = __typename_,
          src = src_
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork1> = ResponseFieldMapper.invoke { Artwork1(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeString(RESPONSE_FIELDS[1], this.src)
      }
  }

  /**
   * The player's required type. As with Squad, a missing object or any missing field throws during
   * parsing.
   */
  data class Type(
    val __typename: String = "PlayerType",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Type {
        val __typename_ = reader.readString(RESPONSE_FIELDS[0])!!
        val id_ = reader.readInt(RESPONSE_FIELDS[1])!!
        val name_ = reader.readString(RESPONSE_FIELDS[2])!!
        val shortName_ = reader.readString(RESPONSE_FIELDS[3])!!
        return Type(
          __typename = __typename_,
          id = id_,
          name = name_,
          shortName = shortName_
        )
      }

      fun Mapper(): ResponseFieldMapper<Type> = ResponseFieldMapper.invoke { Type(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this.id)
        it.writeString(RESPONSE_FIELDS[2], this.name)
        it.writeString(RESPONSE_FIELDS[3], this.shortName)
      }
  }

  /**
   * Wraps the PlayerLineupStatus fragment that is spread into the player selection.
   */
  data class Fragments(
    val playerLineupStatus: PlayerLineupStatus
  ) {
    companion object {
      /**
       * A single fragment descriptor keyed on __typename, which readFragment receives together
       * with the function that builds PlayerLineupStatus.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // The !! makes the fragment required: if readFragment returns null, parsing of the whole
        // player throws.
        val playerLineupStatus_ = reader.readFragment<PlayerLineupStatus>(RESPONSE_FIELDS[0]) { PlayerLineupStatus(it) }!!
        return Fragments(
          playerLineupStatus = playerLineupStatus_
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        // Writes the fragment's fields straight into the enclosing player object rather than under
        // a nested field.
        it.writeFragment(playerLineupStatus.marshaller())
      }
  }
}
