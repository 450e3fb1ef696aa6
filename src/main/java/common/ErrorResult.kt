package common

/** An error a presenter shows on its screen; result is the error's model (e.g. an ErrorMessage). */
class ErrorResult(val result: Any?) {
    /** The text to show: the model's own text, or its string form. */
    fun message(): String = result?.toString() ?: ""
}
