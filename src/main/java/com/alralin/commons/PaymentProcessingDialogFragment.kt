/*
 * Builds its whole layout in code, with no XML: a centered vertical LinearLayout holding the
 * platform's default spinner above a processing message.
 */
package com.alralin.commons

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The "processing your payment" dialog over a payment page while the order is made or the bank
 * page loads; it cannot be dismissed by the user.
 */
class PaymentProcessingDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog exists, so the back button and taps outside
        // never dismiss it; the host must dismiss the fragment itself.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            // The text comes from a string resource, so it follows the app's locale.
            addView(TextView(context).apply { setText(R.string.dpay_processing_payment) })
        }
    }
}
