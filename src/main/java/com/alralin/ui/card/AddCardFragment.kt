package com.alralin.ui.card

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alralin.ui.commons.SecureEditText
import com.alralin.widgets.DPayEditText
import com.lib.dreampay.databinding.FragmentAddCardBinding
import o.ExpiryDateWatcher
import o.PinTextWatcher
import o.TrustedWebActivityService
import o.onGetActiveNotifications

class AddCardFragment : BasePayHereFragment<FragmentAddCardBinding>() {

    /**
     * Both stay null until the expiry watcher reports a change, so validateForm can tell an
     * untouched expiry apart from one that was entered.
     */
    private var month: Int? = null
    private var year: Int? = null
    private var cvv: String = ""

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddCardBinding =
        AddCardFragmentBindingInflaterClosure

    // Shows the loaded card brand icon at the end of the card number field.
    inner class CardBrandTarget(text: DPayEditText) : TrustedWebActivityService<DPayEditText, Drawable>(text) {

        override fun `$values`(resource: Drawable, transition: onGetActiveNotifications<in Drawable>?) {
            // Start, top and bottom are cleared to null, so the brand icon replaces any other
            // compound drawable on the field.
            binding.cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
        }

        // Nothing to release when the load is cleared.
        override fun Instrument(placeholder: Drawable?) {}
    }

    inner class ValidityWatcher(text: SecureEditText) : ExpiryDateWatcher(text) {

        /**
         * The month and year are stored even while incomplete; the error is cleared and focus
         * moved to the CVV field only once the date is complete.
         */
        override fun onExpiryChanged(isComplete: Boolean, newMonth: Int, newYear: Int) {
            this@AddCardFragment.month = newMonth
            this@AddCardFragment.year = newYear
            if (isComplete) {
                binding.validityLayout.setErrorEnabled(false)
                binding.cvvNumber.requestFocus()
            }
            validateForm()
        }
    }

    inner class CvvWatcher(text: SecureEditText) : PinTextWatcher(text) {

        override fun onPinChanged(pin: String) {
            // The CVV is stored before validateForm runs so the check sees the latest value; the
            // error is then cleared on every edit.
            cvv = pin
            validateForm()
            binding.cvvLayout.setErrorEnabled(false)
            binding.cvvLayout.setError(null)
        }
    }
}
