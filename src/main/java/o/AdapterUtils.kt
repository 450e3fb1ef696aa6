package o

/**
 * Whether the descriptor's kind is a primitive kind or the enum kind.
 */
internal fun checkOperations(block: ValueDescriptor): Boolean {
    // Only the enum kind is matched by identity; primitives match by type.
    return block.kind is PrimitiveValueKind || block.kind === ValueKind.EnumKind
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
