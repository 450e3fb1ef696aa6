/*
 * Holds a tour name with an optional rank and rank change.
 */
package com.app.dream11.chat.chatlist

import com.app.dream11.core.service.graphql.api.type.RankChange

data class ChatListGLModel(
  val tourName: String,
  val rank: Int?,
  val rankChange: RankChange?
)
