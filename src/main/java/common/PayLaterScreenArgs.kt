package common

/** What the pay-later steps are opened with. */
object PayLaterScreenArgs {
    data class VerifyInput(
        val base64Request: String,
        val checksum: String,
        val payLaterName: String,
        val transactionRefNo: String,
        val mobileNumber: String,
        val dueDate: String,
    )
}
