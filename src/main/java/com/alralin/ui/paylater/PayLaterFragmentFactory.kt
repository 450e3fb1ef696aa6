package com.alralin.ui.paylater

import androidx.fragment.app.Fragment
import common.PayLaterScreenArgs

/** Builds the pay-later steps with their arguments. */
internal object PayLaterFragmentFactory {
    fun createCredentialInput(base64Request: String, checksum: String, payLaterName: String, offerTags: ArrayList<String>?): Fragment =
        PayLaterCredentialInputFragment().apply {
            applyArguments(PayLaterArguments(base64Request, checksum, payLaterName, offerTags ?: arrayListOf()))
        }

    fun createVerifyInput(
        base64Request: String, checksum: String, payLaterName: String, phone: String, transactionRefNo: String, dueDate: String,
    ): Fragment = PayLaterVerifyInputFragment().apply {
        applyArguments(PayLaterScreenArgs.VerifyInput(base64Request, checksum, payLaterName, transactionRefNo, phone, dueDate))
    }
}
