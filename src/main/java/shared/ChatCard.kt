package shared

/** A card shared into a chat with a text message; sent as Gson JSON in the message's data. */
data class ChatCard(val type: String, val payload: Map<String, Any?> = emptyMap())
