/*
 * Holds one team name with two scores: the user's own and the opponent's.
 */
package com.app.dream11.chat.chatlist

data class ChatH2HModel(
  val opponentScore: Int,
  val selfScore: Int,
  val teamName: String
)
