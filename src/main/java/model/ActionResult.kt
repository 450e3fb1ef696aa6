package model

/** A failed action's answer: the message to show. */
data class ActionResult(val message: String?)
