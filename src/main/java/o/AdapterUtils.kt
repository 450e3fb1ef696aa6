package o

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Whether the descriptor's kind is a primitive kind or the enum kind.
 */
internal fun checkOperations(block: SerialDescriptor): Boolean {
    // Only the enum kind is matched by identity; primitives match by type.
    return block.kind is PrimitiveKind || block.kind === SerialKind.ENUM
}

/**
 * Encodes [target] with [serializer] into a tree element of this format.
 */
fun <T> Json.eventFor(target: T, serializer: SerializationStrategy<in T>): JsonElement {
    // Assigned synchronously by the encoder callback; reading it before encode returns would
    // throw.
    lateinit var result: JsonElement

    TreeEncoder(this) { result = it }.encode(serializer, target)

    return result
}
