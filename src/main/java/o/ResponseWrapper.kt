/*
 * Data class, so equality, copy and toString cover all four fields; error defaults to null.
 */
package o

/**
 * One mock payment answer: for which instrument and action, the answer's data, or its error.
 */
data class ResponseWrapper<T>(
    val instrument: String,
    val action: String,
    val data: T?,
    val error: MockError? = null
) {
    data class MockError(val code: String, val message: String)
}
