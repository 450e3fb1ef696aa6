package com.fentavio.storyly.storylypresenter.storylylayer

// Sets a timestamp on every layer in a runtime map.
internal class MapValueSetter(
    private val timestamp: Long
) : (Map<Int, LayerBase>) -> Unit {
    /**
     * The same timestamp goes to every layer; an empty map is a no-op.
     */
    override fun invoke(runtimeMap: Map<Int, LayerBase>) {
        runtimeMap.values.forEach { runtime ->
            runtime.setTimestamp(timestamp)
        }
    }
}
