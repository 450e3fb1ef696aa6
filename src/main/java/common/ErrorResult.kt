package common

/**
 * An error a presenter shows on its screen, as the features' error mapping (o.BaseFeature.mapError) gives it: result
 * is the error's model (e.g. an ErrorMessage, the response's data), errorCode the service's code when it gave one (0
 * otherwise, the response's status code).
 */
class ErrorResult @JvmOverloads constructor(result: Any? = null, errorCode: Int = 0) : ErrorFeatureResponse() {
    init {
        data = result
        statusCode = errorCode
    }

    val result: Any? get() = data

    val errorCode: Int get() = statusCode

    /** The text to show: the model's own text, or its string form. */
    fun message(): String = result?.toString() ?: ""
}
