package com.fentavio.storyly.storylypresenter.storylylayer

// Called on a map of layers (index -> runtime); notifies every layer's onStart.
internal val MapStartNotifier: (Map<Int, LayerBase>) -> Unit = { runtimeMap ->
    runtimeMap.values.forEach { runtime ->
        runtime.onStart()
    }
}
