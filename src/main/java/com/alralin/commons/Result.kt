package com.alralin.commons

/**
 * The JSON put under the "result" extra of a payment screen's return intent: the value, or the
 * error when the screen failed.
 */
data class Result<T>(val data: T?, val error: ErrorResult?)
