/*
 * Shows a bottom sheet after a failed wallet order that cannot be closed by back press, swipe-down
 * or an outside touch. On attach it takes its parent fragment as the RetryHost. The retry button
 * calls that host and logs a "Try again" action, while cancel only dismisses the sheet. The screen
 * view is logged on view creation, using an auth model built lazily from the base64_request
 * argument.
 */
package com.alralin.ui.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.asAuthModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentRetryBottomSheetBinding
import core.RetryHost
import core.Tracker
import core.stringArgument

/**
 * Modal bottom sheet shown when the wallet order fails.
 *
 * It cannot be cancelled or closed by an outside touch, so the user must choose:
 * - **Retry**: invokes [RetryHost.onRetryRequested] on the parent fragment.
 * - **Cancel**: dismisses the sheet.
 */
class RetryBottomSheet : BottomSheetDialogFragment() {

    private var base64Request by stringArgument("base64_request", "")
    /**
     * Built on first use, in onViewCreated, so the argument is read only once the fragment is
     * attached with its arguments.
     */
    private val authModel by lazy { base64Request.asAuthModel() }
    /**
     * Assigned in onCreateView, so the click listeners and any other access must come after that.
     */
    private lateinit var binding: FragmentRetryBottomSheetBinding

    /** Set from parentFragment when it is a [RetryHost]. */
    private var retryHost: RetryHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the sheet is not hosted as a child of a RetryHost fragment. In that case
        // the retry click only logs.
        if (parentFragment is RetryHost) {
            retryHost = parentFragment as? RetryHost
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Not cancelable blocks the back button. Together with the next line and isHideable set to
        // false, the sheet can only leave through its own buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        setStyle(STYLE_NORMAL, R.style.AlraLin_OnboardingTheme)
        (dialog as? BottomSheetDialog)?.behavior?.isHideable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRetryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        Tracker.logScreen(
            authModel,
            false,
            null,
            false,
            "create_wallet",
            null,
        )
    }

    private fun onRetry() {
        // The host is notified before the action is logged. With no host, only the log runs.
        retryHost?.onRetryRequested()
        Tracker.logAction(
            authModel,
            false,
            "Try again",
            null,
            false,
            null,
        )
    }

    private fun setUpClickListeners() {
        binding.retryButton.setOnClickListener { onRetry() }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /** The retry button's click, for app.RetryClickListener. */
        @JvmStatic
        fun onRetryClicked(sheet: RetryBottomSheet) = sheet.onRetry()
    }
}
