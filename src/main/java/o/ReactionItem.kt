package o

import common.Reaction

/** One reaction on offer in the chat's reaction bubble, with its icon. */
class ReactionItem(val reaction: reaction.Reaction, val iconRes: Int) : Reaction(reaction.key)
