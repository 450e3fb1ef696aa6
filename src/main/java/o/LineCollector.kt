package o

/**
 * Adds lines to the [result] list.
 *
 * @param result list to add lines to
 */
class LineCollector internal constructor(private val result: ArrayList<String>) : (String) -> Unit {
    /**
     * Appends in call order to the list the caller passed in.
     */
    override fun invoke(line: String) {
        result.add(line)
    }
}
