/*
 * Converts the GraphQL fragment PlayerLineupStatus between Apollo response readers and Kotlin data
 * classes, and back through marshallers. Each class keeps a RESPONSE_FIELDS array whose indices
 * are shared by its reader (invoke) and its writer (marshaller). The outer invoke reads the player
 * fields and hands the nested object's reader to LineupStatus.invoke. Only lineupStatus may be
 * null; every other field is required.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PlayerLineupStatus(
  val __typename: String = "Player",
  val lineupStatus: LineupStatus?
) {
  /**
   * Writes fields in the same index order that invoke reads them; a null lineupStatus writes a
   * null object.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], lineupStatus?.marshaller())
    }
  }

  data class LineupStatus(
    val __typename: String = "LineupStatusTag",
    val text: String,
    val color: String,
    val status: LineupStatusEnum
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], text)
        it.writeString(RESPONSE_FIELDS[2], color)
        // Writes the enum's raw string, the counterpart of reading it through safeValueOf.
        it.writeString(RESPONSE_FIELDS[3], status.rawValue)
      }
    }

    companion object {
      /**
       * Indices 0 to 3 are used by both invoke and marshaller, so reordering this array means
       * changing both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * Each !! throws NullPointerException when the reader returns null for a required field.
       */
      operator fun invoke(reader: ResponseReader): LineupStatus = reader.run {
        LineupStatus(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            text = readString(RESPONSE_FIELDS[1])!!,
            color = readString(RESPONSE_FIELDS[2])!!,
            status = LineupStatusEnum.safeValueOf(readString(RESPONSE_FIELDS[3])!!)
        )
      }

      fun Mapper(): ResponseFieldMapper<LineupStatus> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment PlayerLineupStatus on Player {\n  __typename\n  lineupStatus {\n    __typename\n    text\n    color\n    status\n  }\n}"

    /**
     * The true flag on lineupStatus marks it optional, which matches the nullable property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lineupStatus", "lineupStatus", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): PlayerLineupStatus = reader.run {
      PlayerLineupStatus(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          lineupStatus = readObject<LineupStatus>(RESPONSE_FIELDS[1]) { reader ->
            LineupStatus(reader)
          }
      )
    }

    fun Mapper(): ResponseFieldMapper<PlayerLineupStatus> = ResponseFieldMapper {
      invoke(it)
    }
  }
}
