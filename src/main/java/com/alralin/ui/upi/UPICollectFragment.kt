/*
 * Collects a UPI ID from the user and passes it to a collect-payment activity, then relays that
 * activity's outcome to the host. setArgs supplies the request, checksum, request code and health
 * banner data. onViewCreated attaches an input filter, a regex watcher that enables submit, and a
 * click handler that runs submitUpiId and then launchUpiIntent. The launcher callback either
 * finishes the host with the child's result or, on an invalid-ID error, shows the field error and
 * keeps the screen open. isPrimaryAttempt is shared by launchUpiIntent and that callback, and it
 * decides whether a submit actually launches.
 */
package com.alralin.ui.upi

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.alralin.commons.AuthModel
import com.alralin.commons.Result
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.google.gson.Gson
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentUpiCollectBinding
import java.util.regex.Pattern
import shared.AppPreferences
import shared.TrackingInstance
import o.ScreenArgs
import shared.argument

internal class UPICollectFragment : BaseFragment<FragmentUpiCollectBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiCollectBinding
        get() = FragmentUpiCollectBinding::inflate

    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    /**
     * lazy decodes base64Request on first access, at the latest in the tracking call in
     * onViewCreated. A later change to base64Request does not reach an authModel that is already
     * built, so setArgs has to run before that point.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }
    private var upiCollectAvailability by argument("upi_collect_availability", UpiCollectAvailability())
    private var requestCode by argument("req_code", 967)

    private var isPrimaryAttempt: Boolean = false

    /**
     * Writes the same delegated properties the fragment reads elsewhere, so it should be called
     * before the view is created.
     */
    fun setArgs(arguments: ScreenArgs.UpiCollectArgs) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        requestCode = arguments.requestCode
        upiCollectAvailability = arguments.sdkParams
    }

    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * is started. Calling launch later through this launcher is then allowed.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                toggleUpiIdError(false)
                // Forwards the child's result code and data unchanged to the host activity before
                // finishing it.
                activity?.setResult(result.resultCode, result.data)
                activity?.finish()
            } else
                if (result.data != null && result.data!!.hasExtra("result")) {
                    val mResult =
                        Gson().fromJson(result.data?.getStringExtra("result"), Result::class.java)
                    if (mResult?.error?.code == "GQL02") {
                        // An invalid UPI ID keeps the screen open so the user can submit again
                        toggleUpiIdError(true)
                        // The flag is true after a launch, so this toggle sets it to false and
                        // lets the next submit start a new request.
                        isPrimaryAttempt = !isPrimaryAttempt
                    } else {
                        // Any other decoded error ends the flow the same way success does, passing
                        // the failure code and data on.
                        activity?.setResult(result.resultCode, result.data)
                        activity?.finish()
                    }
                } else {
                    isPrimaryAttempt = false
                }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences(context).arrowBackSelected = true
        binding.inputGroup.editText.requestFocus()
        activity?.let { it.showKeyboard() }
        binding.inputGroup.editText.addTextChangedListener(createUpiTextWatcher())
        // Assigning the array replaces any filters the layout had set.
        binding.inputGroup.editText.filters = arrayOf(createUpiInputFilter())
        binding.submitButton.setOnClickListener { submitUpiId() }

        setToolbarTitle(getString(R.string.dpay_upi))
        showUpiHealth()
        TrackingInstance.trackScreenOpened(authModel)
    }

    private fun toggleUpiIdError(b: Boolean) {
        if (b) {
            binding.inputGroup.inputLayout.isErrorEnabled = true
            binding.inputGroup.inputLayout.error = "Invalid UPI ID"
        } else {
            binding.inputGroup.inputLayout.isErrorEnabled = false
            binding.inputGroup.inputLayout.error = null
        }

    }

    /**
     * The banner appears only when health is present and its message is non-empty; otherwise the
     * container is hidden.
     */
    private fun showUpiHealth() {
        val healthMsg = upiCollectAvailability.health
        if (healthMsg != null) {
            if (healthMsg.healthMessage.isNotEmpty()) {
                val healthGroup = binding.inputGroup.healthGroup
                healthGroup.container.visibility = View.VISIBLE
                healthGroup.healthMessage.text = healthMsg.healthMessage
                // Color.parseColor throws on a malformed string, so the text color is applied only
                // after isValidColor passes and otherwise stays at the layout default.
                if (healthMsg.textColor.isValidColor())
                    healthGroup.healthMessage.setTextColor(Color.parseColor(healthMsg.textColor))
                if (healthMsg.healthIcon.isNotEmpty()) {
                    healthGroup.healthIcon.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(healthMsg.healthIcon)
                        .into(healthGroup.healthIcon)
                }
            } else
                binding.inputGroup.healthGroup.container.visibility = View.GONE
        } else binding.inputGroup.healthGroup.container.visibility = View.GONE
    }

    /**
     * If any inserted character is not a letter, digit, '.', '@' or '-', the whole inserted chunk
     * is rejected: pasting "ab c@x" inserts nothing. Returning null keeps the input as typed.
     * isLetterOrDigit also accepts non-ASCII letters, which the watcher's regex then refuses.
     */
    private fun createUpiInputFilter() =
        InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source[i]) && source[i] != '.'
                    && source[i] != '@' && source[i] != '-'
                ) {
                    return@InputFilter ""
                }
            }
            null
        }

    private fun createUpiTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val matcher = Pattern.compile("^[a-zA-Z0-9\\-.]+(@[a-zA-Z0-9]{3,})$").matcher(s)
            if (matcher.matches()) binding.submitButton.isEnabled = true
            else binding.submitButton.isEnabled = false
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Clears the previous error and the field focus before launching, so a stale "Invalid UPI ID"
     * does not stay on screen while the child runs.
     */
    private fun submitUpiId() {
        toggleUpiIdError(false)
        context?.let { it.hideKeyboard() }
        binding.inputGroup.editText.clearFocus()
        launchUpiIntent()
    }

    private fun launchUpiIntent() {
        // The text is read at submit time; the watcher has already limited when submit can be
        // pressed.
        val vpa = binding.inputGroup.editText.text.toString()
        activity?.let { activity ->
            TrackingInstance.trackUpiAttempt(
                base64Request,
                "UPI_COLLECT",
                vpa,
                isPrimaryParam = !isPrimaryAttempt
            )
            // The flag allows one collect request in flight at a time. Repeated taps while a
            // request is pending are tracked as attempts but start no activity, until a GQL02
            // result or a result with no payload clears the flag.
            if (!isPrimaryAttempt) {
                isPrimaryAttempt = true
                activityResultLauncher.launch(
                    AlraLin.getUpi().getVpaIntent(
                        activity,
                        base64Request,
                        checksum,
                        vpa,
                        requestCode
                    )
                )
            }
        }
    }

    /**
     * Hides the keyboard that onViewCreated opened once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        context?.let { it.hideKeyboard() }
    }


    companion object {
        /** The submit click, for app.UpiCollectClickListener. */
        @JvmStatic
        fun onCollectClicked(fragment: UPICollectFragment) = fragment.submitUpiId()
    }
}
