/*
 * Runs a two-step wallet setup: it places a credit auto-order and, once that completes, fetches
 * the wallet details before reporting a Success event to the attached Callback. Both requests
 * reuse the base64Request and checksum arguments that setArgs fills. The onViewCreated guard
 * places the order once per fragment instance. If the order fails, the progress views are hidden
 * and a RetryBottomSheet is opened as a child fragment, and its retry button comes back through
 * onRetryRequested as a Cancelled event. If only the details fetch fails, success is still
 * reported, with null details.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.nonui.AlraLin
import com.alralin.ui.ViewBindingFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentCreatingWalletBinding
import core.CreatingWalletContract.Callback
import o.ScreenArgs
import o.ScreenFactory
import core.RetryHost
import core.Tracker
import core.WalletEvent
import core.booleanArgument
import core.parcelableArgument
import core.stringArgument

/**
 * Wallet-provisioning fragment.
 *
 * - Spinner + loading text while the wallet order runs
 * - Balance row (JIT only) with the "Available Amount" label
 * - Reports the created wallet to the host [Callback]
 * - Shows RetryBottomSheet on API failure
 */
class CreatingWalletFragment : ViewBindingFragment<FragmentCreatingWalletBinding>(), RetryHost {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreatingWalletBinding =
        FragmentCreatingWalletBinding::inflate

    // ── Typed arguments ──────────────────────────────────────────────────────
    private var base64Request  by stringArgument("base64_request", "")
    private var checksum       by stringArgument("checksum", "")
    /**
     * May be null; it is read only in notifyWalletReady, where its walletMetaMapDetails is copied
     * onto the freshly fetched details.
     */
    private var walletDetails  by parcelableArgument<WalletDetails>("wallet_details")
    private var isJit          by booleanArgument("is_jit", false)

    /**
     * Stays null unless the attached context implements Callback, and every report uses a safe
     * call, so with no Callback the Success and Cancelled events are dropped.
     */
    private var callback: Callback? = null
    /**
     * Set before the request starts, so a second onViewCreated on the same instance, such as a
     * view rebuilt from the back stack, places no second order. It is not saved in the bundle, so
     * a restored instance relies on savedInstanceState being non-null instead.
     */
    private var orderRequested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    /**
     * Must run before the view is created, because onViewCreated reads isJit for the labels and
     * base64Request for logging and the order.
     */
    fun setArgs(arguments: ScreenArgs.CreatingWalletArgs) {
        base64Request = arguments.base64Request
        checksum      = arguments.checksum
        walletDetails = arguments.walletDetails
        isJit         = arguments.isJit
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracker.logView(base64Request.asAuthModel(), false)
        updateBalanceLabels()
        // The order is placed only on the first creation, so recreating the view does not place
        // the order again.
        if (savedInstanceState == null && !orderRequested) {
            orderRequested = true
            requestWalletOrder()
        }
    }

    /**
     * In JIT mode the balance row is shown with the available-amount label. Otherwise the row is
     * hidden, but its label is still set to the wallet-balance string. Each mode gets its own
     * loading message.
     */
    private fun updateBalanceLabels() {
        if (isJit) {
            binding.balanceText.text = getString(R.string.dpay_available_amount)
            binding.balanceRow.visibility = View.VISIBLE
            binding.loadingText.text = getString(R.string.dpay_jit_loading_message)
        } else {
            binding.balanceText.text = getString(R.string.dpay_wallet_balance)
            binding.balanceRow.visibility = View.GONE
            binding.loadingText.text = getString(R.string.dpay_non_jit_loading_message)
        }
    }

    private fun requestWalletOrder() {
        val api = AlraLin.getWallet()
        // The order always targets Wallet.ALRALIN with WalletOrderType.CREDIT. Only its Complete
        // branch leads on to the details fetch.
        api.autoOrder(
            base64Request = base64Request,
            checksum = checksum,
            wallet = Wallet.ALRALIN,
            orderType = WalletOrderType.CREDIT,
            listener = object : ResponseListener<PaymentResult> {
                override fun onEvent(response: Response<PaymentResult>) {
                    when (response) {
                        is Response.Complete -> {
                            // The order result is kept and passed through fetchWalletDetails, so
                            // the final event carries it whether or not the details call succeeds.
                            val result = response.data as PaymentResult
                            // After autoOrder, fetch full wallet details
                            fetchWalletDetails(result)
                        }
                        is Response.Error -> {
                            // Hiding the spinner and loading text leaves the retry sheet as the
                            // only feedback. The loading text's content set by updateBalanceLabels
                            // is not changed.
                            binding.progressBar.visibility = View.GONE
                            binding.loadingText.visibility = View.GONE
                            showRetryBottomSheet()
                        }
                        Response.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.loadingText.visibility = View.VISIBLE
                        }
                    }
                }
            }
        )
    }

    /**
     * Loading is ignored here, so the progress views stay visible as the order's Loading state
     * left them until the callback reports.
     */
    private fun fetchWalletDetails(paymentResult: PaymentResult) {
        AlraLin.getWallet().fetchWalletDetails(
            base64Request = base64Request,
            checksum = checksum,
            wallet = Wallet.ALRALIN,
            listener = object : ResponseListener<WalletDetails> {
                override fun onEvent(response: Response<WalletDetails>) {
                    when (response) {
                        is Response.Complete -> {
                            val details = response.data as WalletDetails
                            notifyWalletReady(paymentResult, details)
                        }
                        is Response.Error -> {
                            // The order already succeeded; report it without details
                            notifyWalletReady(paymentResult, null)
                        }
                        Response.Loading -> { /* no-op */ }
                    }
                }
            }
        )
    }

    private fun notifyWalletReady(paymentResult: PaymentResult, details: WalletDetails?) {
        // Carry over the meta map details from the wallet details argument
        if (details != null) {
            // The argument's meta map replaces whatever the fetch returned. If the walletDetails
            // argument is null, the fetched details end up with a null meta map. Nothing is copied
            // when details is null.
            details.walletMetaMapDetails = walletDetails?.walletMetaMapDetails
        }
        callback?.onWalletEvent(
            WalletEvent.Success(paymentResult = paymentResult, walletDetails = details)
        )
    }

    // ── Retry flow ───────────────────────────────────────────────────────────

    private fun showRetryBottomSheet() {
        if (!canShowRetrySheet()) return
        val sheet = ScreenFactory.newRetryBottomSheet()
        sheet.show(childFragmentManager, "RetryBottomSheet")
    }

    /**
     * Returns false when the fragment is detached, when a sheet with the same tag is already
     * present, or when the activity is finishing or destroyed. Repeated order errors therefore
     * open at most one sheet.
     */
    private fun canShowRetrySheet(): Boolean {
        val activity = activity ?: return false
        return childFragmentManager.findFragmentByTag("RetryBottomSheet") == null &&
                !activity.isFinishing &&
                !activity.isDestroyed
    }

    // ── RetryHost ────────────────────────────────────────────────────────────

    override fun onRetryRequested() {
        // Retry does not place the order again here. It only reports Cancelled, leaving the next
        // step to the host.
        callback?.onWalletEvent(WalletEvent.Cancelled)
    }
}
