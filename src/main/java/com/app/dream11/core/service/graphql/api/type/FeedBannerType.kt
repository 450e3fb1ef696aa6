/*
 * safeValueOf matches rawValue exactly, so "CHAT_BANNER" gives CHAT_BANNER, while any string no
 * constant carries gives UNKNOWN__ instead of throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum FeedBannerType. UNKNOWN__ stands for any value this client does not know.
 */
enum class FeedBannerType(
  val rawValue: String
) {
  CHAT_BANNER("CHAT_BANNER"),
  WEEKLY_LEADERBOARD_BANNER("WEEKLY_LEADERBOARD_BANNER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedBannerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
