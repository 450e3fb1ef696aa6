/*
 * safeValueOf matches rawValue exactly: "MESSAGE_GROUP" gives MESSAGE_GROUP, while "message_group"
 * or an empty string gives UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum EntityType. UNKNOWN__ stands for any value this client does not know.
 */
enum class EntityType(
  val rawValue: String
) {
  MESSAGE_DM("MESSAGE_DM"),
  MESSAGE_GROUP("MESSAGE_GROUP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): EntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
