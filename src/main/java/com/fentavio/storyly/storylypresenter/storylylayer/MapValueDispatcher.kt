package com.fentavio.storyly.storylypresenter.storylylayer

// Dispatches a timestamp to every layer in a runtime map.
internal class MapValueDispatcher(
    private val timestamp: Long
) : (Map<Int, LayerBase>) -> Unit {
    /**
     * Keys are ignored, every layer gets the same timestamp, and an empty map dispatches nothing.
     */
    override fun invoke(runtimeMap: Map<Int, LayerBase>) {
        runtimeMap.values.forEach { runtime ->
            runtime.dispatchTimestamp(timestamp)
        }
    }
}
