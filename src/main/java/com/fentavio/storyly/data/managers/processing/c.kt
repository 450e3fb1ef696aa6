/*
 * Two states in order: InQueue comes before Processing.
 */
package com.fentavio.storyly.data.managers.processing

/** Where a queued data-processing item stands: waiting in the queue, or being processed. */
enum class c {
    InQueue,
    Processing
}
