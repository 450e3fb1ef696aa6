package common

/**
 * An error a presenter shows on its screen; result is the error's model (e.g. an ErrorMessage),
 * errorCode the service's code when it gave one (0 otherwise).
 */
class ErrorResult @JvmOverloads constructor(val result: Any?, val errorCode: Int = 0) {
    /** The text to show: the model's own text, or its string form. */
    fun message(): String = result?.toString() ?: ""
}
