/*
 * Shows the success screen after a wallet is created. On view creation it fills the amount, bonus
 * and section views from the wallet details and extra wallet info passed in as arguments, then
 * reports a summary through WalletSummary. Button taps either open a store page or download link,
 * or hand a WalletAction to the host listener, and each tap also reports a summary with its own
 * label. The withJit flag of the extra info decides which amount is shown, which balance is
 * reported and which action the done buttons send. setArgs must run before the view is created,
 * because onViewCreated reads these arguments.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Android
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingFragment
import com.alralin.ui.commons.CustomTypefaceSpan
import o.FragmentCreateWalletSuccessBinding
import o.R
import o.ScreenArgs
import o.SubSectionAdapter
import o.WalletAction
import o.WalletSuccessContract
import o.WalletSummary
import o.argument
import o.dimensionToPx
import o.findSection
import o.formatCurrency

class CreateWalletSuccessFragment : ViewBindingFragment<FragmentCreateWalletSuccessBinding>() {

    /**
     * Set only when the host context implements the listener. It stays null otherwise, and done
     * taps then do nothing.
     */
    private var listener: WalletSuccessContract.Listener? = null

    // Fallback when the wallet details carry no download link
    private var apkUrl = "https://downloads.example/android/wallet-release.apk"

    private var paymentResult: PaymentResult? by argument("payment_result")
    private var base64Request by argument("base64_request", "")
    private var walletDetails: WalletDetails? by argument("wallet_details")
    private var dreamXWalletInfo: DreamXWalletInfo? by argument("dreamx_wallet_info")
    /**
     * Decoded from base64Request on first use and then cached, so a base64Request written after
     * that first read is never picked up.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateWalletSuccessBinding
        get() = FragmentCreateWalletSuccessBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletSuccessContract.Listener) {
            listener = context
        }
    }

    /**
     * Copies every field of args over the current values, nulls included.
     */
    fun setArgs(args: ScreenArgs.CreateWalletSuccessArgs) {
        paymentResult = args.paymentResult
        base64Request = args.base64Request
        walletDetails = args.walletDetails
        dreamXWalletInfo = args.dreamXWalletInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        // With withJit the reported balance is 0.0; otherwise it is the wallet's balance, which
        // may be null.
        val balance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance
        WalletSummary.show(
            authModel = authModel,
            withJit = dreamXWalletInfo?.withJit ?: false,
            orderId = paymentResult?.orderId,
            screenName = true,
            parameter = if (dreamXWalletInfo?.withJit == true && balance == null) "fetch_balance" else null,
            availableAmount = walletDetails?.walletMetaMapDetails?.availableAmount,
            balance = balance,
            d11Winnings = dreamXWalletInfo?.d11Winnings,
            bonus = walletDetails?.walletMetaMapDetails?.bonus
        )
    }

    private fun bindViews() {
        // Without both the extra info and the details nothing is bound and no click listeners are
        // set, so every button stays inert.
        val info = dreamXWalletInfo ?: return
        val details = walletDetails ?: return
        // With withJit the shown amount is the available amount, otherwise the balance, and a
        // missing value shows as 0.0. For example, withJit with availableAmount 250.0 shows
        // 250.00.
        val balance =
            if (info.withJit) details.walletMetaMapDetails?.availableAmount ?: 0.0 else details.balance
                ?: 0.0
        showAmount(balance)
        setupSections()

        binding.downloadButton.setOnClickListener { openStoreOrDownload() }
        binding.playStoreButton.setOnClickListener { openStoreOrDownload() }
        binding.retryButton.setOnClickListener { openStoreOrDownload() }
        binding.toolbar.closeButton.setOnClickListener { onDoneClick(details) }
        binding.doneButton.setOnClickListener { onDoneClick(details) }
    }

    private fun onDoneClick(details: WalletDetails) {
        // Returns before the summary is reported, so no "Done" summary is sent when there is no
        // listener.
        val l = listener ?: return
        showSummary("Done")
        // withJit always sends Details. Otherwise it sends Result when a payment result exists and
        // falls back to Details.
        val action = if (dreamXWalletInfo?.withJit == true) {
            WalletAction.Details(details)
        } else {
            paymentResult?.let { WalletAction.Result(it) } ?: WalletAction.Details(details)
        }
        l.onAction(action)
    }

    private fun openStoreOrDownload() {
        val android = walletDetails?.walletMetaMapDetails?.download?.android
        val store = android?.store
        // A blank or missing store link goes straight to the download link.
        if (!store.isNullOrBlank()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(store)
                    // Limits the intent to that one package. If starting it throws, the download
                    // link is opened instead.
                    setPackage("com.android.vending")
                }
                startActivity(intent)
            } catch (e: Exception) {
                openDownloadLink(android)
            }
        } else {
            openDownloadLink(android)
        }
        // The label depends only on whether a store link exists, so a store attempt that fell back
        // to the download link still reports "Play Store".
        showSummary(if (!store.isNullOrBlank()) "Play Store" else "Download")
    }

    private fun openDownloadLink(android: Android?) {
        // A blank or missing download link falls back to apkUrl.
        val url = android?.download.let { if (!it.isNullOrBlank()) it else apkUrl }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showSummary(label: String?) {
        WalletSummary.showWithLabel(
            authModel = authModel,
            withJit = dreamXWalletInfo?.withJit ?: false,
            status = label,
            orderId = paymentResult?.orderId,
            screenName = true,
            availableAmount = walletDetails?.walletMetaMapDetails?.availableAmount,
            balance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance,
            d11Winnings = dreamXWalletInfo?.d11Winnings,
            bonus = walletDetails?.walletMetaMapDetails?.bonus
        )
    }

    private fun setupSections() {
        val sections = walletDetails?.walletMetaMapDetails?.sections ?: return
        val section = sections.findSection()
        // The heading is set even when no section is found, which clears it to null.
        binding.sectionHeading.text = section?.heading
        // Without sub-sections the list gets no layout manager or adapter.
        val list = section?.subSections ?: return
        binding.subSectionList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.subSectionList.adapter = SubSectionAdapter(list)
    }

    // The last three characters (the decimal part) get the regular, smaller type; the rest bold and larger.
    private fun formatAmount(amount: Double): CharSequence {
        // The spans below are placed by index, so they rely on the string ending in exactly three
        // decimal characters. For example, "1,234.50" (length 8) gets bold at dimensionToPx(28) on
        // 0..5 "1,234" and regular at dimensionToPx(16) on 5..8 ".50".
        val formatted = amount.formatCurrency(decimals = 2)
        return try {
            val ssb = SpannableStringBuilder(formatted)
            val robotoRegular = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            val robotoBold = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)

            // A font that fails to load only skips its typeface span, and both size spans are
            // still applied.
            if (robotoRegular != null) {
                ssb.setSpan(
                    CustomTypefaceSpan("", robotoRegular),
                    formatted.length - 3,
                    formatted.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            if (robotoBold != null) {
                ssb.setSpan(
                    CustomTypefaceSpan("", robotoBold),
                    0,
                    formatted.length - 3,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            ssb.setSpan(
                AbsoluteSizeSpan(dimensionToPx(16f, requireContext()).toInt()),
                formatted.length - 3,
                formatted.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            ssb.setSpan(
                AbsoluteSizeSpan(dimensionToPx(28f, requireContext()).toInt()),
                0,
                formatted.length - 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            ssb
        } catch (e: Exception) {
            // Any failure returns the plain unstyled text. One such case is a string shorter than
            // three characters, which gives a negative span start.
            SpannableStringBuilder(formatted)
        }
    }

    private fun showAmount(amount: Double) {
        binding.amountText.text = formatAmount(amount)

        // Without meta details, the bonus, description and withJit views keep whatever the layout
        // gave them.
        val details = walletDetails?.walletMetaMapDetails ?: return
        val bonus = details.bonus
        if (bonus == null) {
            // INVISIBLE keeps the view's space in the layout.
            binding.bonusText.visibility = View.INVISIBLE
        } else {
            binding.bonusText.visibility = View.VISIBLE
            binding.bonusText.text = getString(R.string.dreamx_bonus, bonus.formatCurrency(true, 2))
            // The description is replaced only when a bonus exists.
            binding.descriptionText.text = getString(R.string.dpay_download_app_description_jit)
        }
        if (dreamXWalletInfo?.withJit == true) {
            binding.balanceTitle.text = getString(R.string.wallet_balance_title_jit)
            binding.jitBalanceGroup.visibility = View.VISIBLE
            // The withJit balance line always shows zero, matching the 0.0 balance that the
            // summaries report for withJit.
            binding.jitBalanceText.text = 0.0.formatCurrency(true, 2)
            // The winnings text is left untouched when no winning amount is present.
            details.winningAmount?.let {
                binding.winningsText.text = it.formatCurrency(true, 2)
            }
        }
    }
}
