/*
 * Serializes a value to a JsonElement tree with the held Json instance and passes the result to
 * the consumer on the same call; if encoding throws, the consumer is not called.
 */
package o

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Encodes a value into a JSON tree with the given Json's settings and hands the tree to the
 * consumer (what o.eventFor uses).
 */
class TreeEncoder(private val json: Json, private val consumer: (JsonElement) -> Unit) {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T) {
        consumer(json.encodeToJsonElement(serializer, value))
    }
}
