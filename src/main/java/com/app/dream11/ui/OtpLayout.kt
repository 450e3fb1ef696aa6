/*
 * Wraps one numeric EditText capped at OTP_LENGTH characters and passes its text to a single
 * listener after every edit. The listener's onOtpComplete defaults to verifyOtp, whose default
 * does nothing, so a listener verifies only by overriding one of them. Focus requests go on to the
 * inner field.
 */
package com.app.dream11.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/** The OTP input of the verify sheets: one field for the 6-digit code. */
class OtpLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told about every change and once the code is complete; a complete code is verified unless the listener says otherwise. */
    interface OtpListener {
        fun onOtpChanged(otp: String) {
        }

        fun onOtpComplete(otp: String) = verifyOtp(otp)

        /** Checks the complete code (the verify sheets' listeners send it to the server). */
        fun verifyOtp(otp: String?) {
        }
    }

    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The filter also applies to setText and pastes and keeps only the first 6 characters, so
        // the length check below never sees more than 6.
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
    }
    private var listener: OtpListener? = null

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString().orEmpty()
                listener?.onOtpChanged(otp)
                // Fires on every edit that leaves exactly 6 characters, so deleting one digit and
                // retyping it reports the code complete again.
                if (otp.length == OTP_LENGTH) listener?.onOtpComplete(otp)
            }
        })
    }

    var otpText: String
        get() = input.text.toString()
        set(value) = input.setText(value)

    fun setOtpListener(listener: OtpListener?) {
        this.listener = listener
    }

    fun clearOtp() {
        // Clearing also reaches the listener, as onOtpChanged with an empty string.
        input.setText("")
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        input.requestFocus(direction, previouslyFocusedRect)

    companion object {
        const val OTP_LENGTH = 6
    }
}
