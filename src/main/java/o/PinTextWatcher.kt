/*
 * Keeps the digits of the latest edit and passes them to the subclass after every change; isValid
 * judges those stored digits.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches a PIN-like field (a card's CVV): reports the digits on each change; valid at 3 or 4
 * digits.
 */
abstract class PinTextWatcher(private val editText: EditText) : TextWatcher {
    private var pin = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Non-digits are dropped, so "12a3" is stored as "123" and is valid, while a null Editable
        // clears the PIN.
        pin = s?.toString()?.filter { it.isDigit() } ?: ""
        onPinChanged(pin)
    }

    /**
     * Example: "12" and "12345" are invalid, while "123" and "1234" are valid.
     */
    fun isValid(): Boolean = pin.length in 3..4

    protected abstract fun onPinChanged(pin: String)
}
