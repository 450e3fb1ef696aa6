package o

/** Mock answer to deleting a saved card. */
data class DeleteCardResponse(val token: String?, val deleted: Boolean)
