package com.dream.sports.pluggermodule.base

// Suspending step that merges a list of lists into one list
internal val flattenToList: suspend (List<Iterable<Any?>>) -> List<Any?> = { list ->
    list.flatten()
}
