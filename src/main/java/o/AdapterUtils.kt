package o

import kotlinx.serialization.SerializationStrategy as ValueSerializer
import kotlinx.serialization.descriptors.PrimitiveKind as PrimitiveValueKind
import kotlinx.serialization.descriptors.SerialDescriptor as ValueDescriptor
import kotlinx.serialization.descriptors.SerialKind as ValueKind
import kotlinx.serialization.json.Json as TreeFormat
import kotlinx.serialization.json.JsonElement as TreeElement

/**
 * Whether the descriptor's kind is a primitive kind or the enum kind.
 */
internal fun checkOperations(block: ValueDescriptor): Boolean {
    // Only the enum kind is matched by identity; primitives match by type.
    return block.kind is PrimitiveValueKind || block.kind === ValueKind.ENUM
}

/**
 * Encodes [target] with [serializer] into a tree element of this format.
 */
fun <T> TreeFormat.eventFor(target: T, serializer: ValueSerializer<in T>): TreeElement {
    // Assigned synchronously by the encoder callback; reading it before encode returns would
    // throw.
    lateinit var result: TreeElement

    TreeEncoder(this) { result = it }.encode(serializer, target)

    return result
}
