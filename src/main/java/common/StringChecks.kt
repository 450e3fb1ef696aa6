package common

/** Checks of text values. */
object StringChecks {
    /** True for a value that is neither null nor blank. */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}
