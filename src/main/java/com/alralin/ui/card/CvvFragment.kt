/*
 * Pays with a saved card once its CVV is entered. onViewCreated fetches the card by token, and on
 * completion showSavedCard stores it in savedCard, fills the card view, consent section and pay
 * label, and only then attaches the pay click. A tap runs validateAndPay and proceedToPay, which
 * pay at once with ticked or non-explicit consent and otherwise go through the tokenisation sheet
 * and possibly a final appeal sheet. Those sheets answer through the tokenisation callbacks and
 * onPrimaryAction or onSecondaryAction, which pay through payWithSavedCard with the consent
 * resolved at that moment.
 */
package com.alralin.ui.card

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alralin.commons.ActionDetails
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.titleCase
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet
import com.alralin.ui.commons.HyperLinkTextView
import com.alralin.ui.widgets.CardConsentView
import com.alralin.webview.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import o.ScreenFactory
import com.lib.dreampay.databinding.FragmentCvvBinding
import shared.CardAnalytics as CardEventTracker
import o.ScreenArgs
import shared.CardFlowScreen
import shared.ConsentTextBuilder
import shared.ProgressOverlay as ProgressIndicator
import shared.R
import shared.MessageBar as SnackbarHelper
import shared.argument
import java.util.Locale

internal class CvvFragment : BaseFragment<FragmentCvvBinding>(),
    TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener,
    DPayBottomSheet.ActionListener,
    CardFlowScreen {

    internal lateinit var progressable: ProgressIndicator
    /**
     * Set only by showSavedCard; while it is null, every pay path does nothing.
     */
    private var savedCard: SavedCardDetails? = null
    private var checksum: String by argument("checksum", "")
    /**
     * Token of the saved card, passed to getSavedCardDetails to fetch it.
     */
    private var cardToken: String by argument("card_token", "")
    /**
     * Request code of the final appeal sheet opened by onTokenizationKnowMoreClicked.
     */
    private var securePayRequestCode = 768
    internal val knowMoreRequestCode = -1
    /**
     * The pay button is enabled only when the CVV has exactly this many characters, both in the
     * text watcher and in isCvvComplete.
     */
    internal val cvvLength = 3
    /**
     * True until a saved-card payment starts; it is only reported to analytics.
     */
    private var canPay = true
    /**
     * Passed to payWithSavedCard together with the activity, and defaults to 0.
     */
    private var callerRequestCode: Int by argument("req_code", 0)
    internal var base64Request: String by argument("base64_request", "")

    private val authModel by lazy {
        base64Request.asAuthModel()
    }
    private val preferenceStorage: SharedPreferencesStorage? by lazy {
        context?.let { SharedPreferencesStorage(it) }
    }
    /**
     * Built at construction; it reads binding only inside onTextChanged, which runs once the view
     * exists.
     */
    private val textWatcher: TextWatcher = createTextWatcher()

    /**
     * onViewCreated fetches the card with these values, so they need to be in place before the
     * view is created.
     */
    fun setArgs(arguments: ScreenArgs.CvvArgs) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        cardToken = arguments.cardToken
        callerRequestCode = arguments.callerRequestCode
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCvvBinding =
        CvvFragmentBindingInflaterClosure

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsText.setOnHyperLinkedTextViewClickListener(object :
            HyperLinkTextView.OnHyperLinkClickListener {
            override fun onHyperLinkClicked() {
                openTermsAndConditions()
            }
        })
        // Created before fetchSavedCard, whose Loading event shows it.
        progressable = ProgressIndicator(context)
        binding.cvvInput.addTextChangedListener(textWatcher)
        // Tapping outside the field clears its focus, which hides the keyboard through
        // onCvvFocusChanged.
        binding.root.setOnClickListener { binding.cvvInput.clearFocus() }
        binding.cvvInput.setOnFocusChangeListener { _, hasFocus ->
            onCvvFocusChanged(hasFocus)
        }
        setToolbarTitle(getString(R.string.dpay_enter_cvv))
        CardEventTracker.trackCvvScreenOpened(base64Request.asAuthModel(), false)
        fetchSavedCard()
    }

    override fun onResume() {
        super.onResume()
        // Resize mode makes the window's layout shrink to fit above the soft keyboard.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onPause() {
        super.onPause()
        context?.hideKeyboard()
        binding.cvvInput.clearFocus()
    }

    /**
     * Loading shows the progress overlay. Complete hides it, logs the fetch and renders the card.
     * Error hides it and shows a fetch-failure message, with no retry.
     */
    private fun fetchSavedCard() {
        AlraLin.getCard()
            .getSavedCardDetails(base64Request, checksum, cardToken,
                object : ResponseListener<SavedCardDetails> {
                    override fun onEvent(response: com.alralin.commons.Response<SavedCardDetails>) {
                        when (response) {
                            com.alralin.commons.Response.Loading -> {
                                progressable.show()
                            }
                            is com.alralin.commons.Response.Complete -> {
                                progressable.hide()
                                response.data.run {
                                    CardEventTracker.trackSavedCardFetched(
                                        authModel = base64Request.asAuthModel(),
                                        isCallBack = false,
                                        isSuccess = false,
                                        cardDetails = this
                                    )
                                    showSavedCard(this)
                                }
                            }
                            is com.alralin.commons.Response.Error -> {
                                progressable.hide()
                                showFetchError(response.throwable)
                            }
                        }
                    }
                })
    }

    /**
     * Stores the fetched card, renders it, then sets up consent and the pay button; until this
     * runs, the pay button has no click listener.
     */
    internal fun showSavedCard(savedCardDetails: SavedCardDetails) {
        savedCard = savedCardDetails
        // Example: a masked number 4111-XXXX-XXXX-1111 shows with spaces instead of dashes and the
        // dp_card_number_dot string in place of each X.
        binding.cardLayout.cardNumber.text = savedCardDetails.cardNumber
            .replace("-", " ")
            .replace("X", resources.getString(R.string.dp_card_number_dot))
        // The label is the issuer if present, then the type only when it is DEBIT or CREDIT in any
        // letter case, then the card string. Example: no issuer and type prepaid leave just the
        // card string.
        binding.cardLayout.cardType.text = buildString {
            if (!TextUtils.isEmpty(savedCardDetails.cardIssuer)) {
                append(savedCardDetails.cardIssuer + " ")
            }

            with((savedCardDetails.cardType ?: "").uppercase(Locale.getDefault())) {
                if (equals("DEBIT") || equals("CREDIT")) {
                    append(this.titleCase() + " ")
                }
            }
            append(resources.getString(R.string.card))
        }
        if (!TextUtils.isEmpty(savedCardDetails.cardLogoUrl)) {
            Glide.with(requireContext().applicationContext)
                .load(savedCardDetails.cardLogoUrl)
                .into(binding.cardLayout.cardLogo)
        }
        // Focuses the CVV field and opens the keyboard once the card is shown.
        showKeyboard()
        setConsentSection(savedCardDetails)
        val context = requireContext()
        // Always built with SAVED_CARD and IMPLICIT, whatever the card's consent type is.
        binding.payButton.text = ConsentTextBuilder.buildPayText(
            context,
            CardConsentFlowEnum.SAVED_CARD, ConsentType.IMPLICIT,
            base64Request.asAuthModel().amount)
        binding.payButton.setOnClickListener {
            onPayClicked()
        }

    }

    /**
     * Disables the button first so a second tap cannot reach validateAndPay; the next CVV edit or
     * updateEnabledState turns it back on.
     */
    private fun onPayClicked() {
        binding.payButton.isEnabled = false
        validateAndPay()
    }


    /**
     * Logs that consent was shown, feeds the saved card's consent data to the consent view, and
     * wires its toggle and know-more callbacks.
     */
    private fun setConsentSection(savedCardDetails: SavedCardDetails) {
        CardEventTracker.trackConsentShown(
            base64Request.asAuthModel(),
            savedCardDetails.consentData.consentType,
            CardConsentFlowEnum.SAVED_CARD,
            null,
            cardBrand = savedCardDetails.cardBrand,
            cardIssuer = savedCardDetails.cardIssuer,
            cardToken = savedCardDetails.cardToken,
            isPreSelected = savedCardDetails.consentData.preSelectConsent)
        binding.consentView.setConsentData(
            savedCardDetails.consentData,
            CardConsentFlowEnum.SAVED_CARD
        )
        binding.consentView.setOnKnowMoreTextClickListener(object :
            CardConsentView.ConsentListener {
            override fun onConsentChanged(checkStatus: Boolean) {
                CardEventTracker.trackConsentToggled(
                    base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD,
                    checkStatus, true, null, cardBrand = savedCardDetails.cardBrand, cardIssuer = savedCardDetails.cardIssuer, cardToken = savedCardDetails.cardToken
                )
            }

            override fun onKnowMoreClick() {
                // Any exception while opening the know-more sheet is caught and printed, so the
                // tap has no effect. The lists are copied into new ArrayLists and stay null when
                // absent.
                try {
                    if (canShowSheet()) {
                        savedCardDetails.consentData.tokenisationKnowMoreData?.let {
                            binding.root.context.hideKeyboard()
                            CardEventTracker.trackKnowMoreClicked(
                                authModel = base64Request.asAuthModel(), consentType = savedCardDetails.consentData.consentType,
                                null,
                                cardBrand = savedCardDetails.cardBrand,
                                cardIssuer = savedCardDetails.cardIssuer,
                                cardToken = savedCardDetails.cardToken
                            )
                            showActionSheet(
                                ActionDetails(
                                    it.iconUrl,
                                    it.headerText,
                                    it.longMessages?.let(::ArrayList),
                                    it.bulletPointers?.let(::ArrayList),
                                    null,
                                    null
                                ), knowMoreRequestCode
                            )
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    /**
     * Shows a single-action sheet under tag ABS only when canShowSheet passes.
     */
    internal fun showActionSheet(consentData: ActionDetails, requestCode: Int) {
        if (canShowSheet()) {
            ScreenFactory.newActionBottomSheet(
                requestCode,
                com.alralin.ui.ActionMode.SINGLE_ACTION,
                consentData.imageUrl,
                consentData.headerText,
                consentData.longMessages,
                consentData.descriptionPointers,
                consentData.infoLink,
                consentData.infoLinkText,
                null,
                null
            ).show(childFragmentManager, "ABS")
        }
    }

    private fun findActionSheet(): Fragment? {
        return childFragmentManager.findFragmentByTag("ABS")
    }

    /**
     * True only with a live activity and no ABS sheet present; tokenisation and pay sheets use
     * other tags and are not counted.
     */
    internal fun canShowSheet(): Boolean {
        val activity = activity
        return activity != null
                && findActionSheet() == null
                && !activity.isFinishing
                && !activity.isDestroyed
    }

    /**
     * Shows the fetch-failed message when the view exists and prints the error. showSavedCard is
     * not called, so no pay click listener is attached.
     */
    internal fun showFetchError(error: Throwable) {
        view?.run {
            SnackbarHelper.show(this, "", this@CvvFragment.context?.getString(R.string.dpay_card_fetch_failed) ?: "", false)
        }
        error.printStackTrace()
    }


    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            /**
             * Example: typing the third character enables the button, while a fourth character or
             * deleting back to two disables it.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.payButton.isEnabled = s.length == cvvLength
            }
        }
    }

    /**
     * An incomplete CVV shows an error and leaves the button disabled from onPayClicked. A
     * complete one hides the keyboard, logs the tap when a card is loaded, and continues to
     * proceedToPay.
     */
    private fun validateAndPay() {
        if (!isCvvComplete()) {
            view?.let {
                SnackbarHelper.show(it, "", context?.getString(R.string.dpay_cvv_error) ?: "", false)
            }
        } else {
            context?.hideKeyboard()
            savedCard?.run {
                CardEventTracker.trackPayClicked(
                    authModel,
                    false,
                    true,
                    isKycSkipped = false,
                    resolveConsentType(),
                    canPay,
                    this
                )
            }
            proceedToPay()
        }
    }

    /**
     * Null text counts as incomplete, because null never equals cvvLength.
     */
    private fun isCvvComplete(): Boolean {
        return binding.cvvInput.text?.length == cvvLength
    }


    /**
     * Runs after a sheet closes or tokenisation is confirmed, to re-enable the button that
     * onPayClicked disabled.
     */
    private fun updateEnabledState() {
        binding.payButton.isEnabled = isCvvComplete()
    }

    /**
     * Shows the tokenisation sheet only when the saved card's consent data carries enforce data,
     * and returns right after showing it. When there is no enforce data, this pays with the saved
     * card directly. Note that proceedToPay calls here only for an unticked EXPLICIT consent, so
     * such a payment resolves to NONE.
     */
    private fun startTokenisation() {
        savedCard?.consentData?.run {
            tokenisationEnforceData?.let {
                CardEventTracker.trackTokenisationSheetShown(
                    base64Request.asAuthModel(),
                    CardConsentFlowEnum.SAVED_CARD,
                    null,
                    cardBrand = savedCard?.cardBrand,
                    cardIssuer = savedCard?.cardIssuer,
                    cardToken = savedCard?.cardToken,
                )
                ScreenFactory
                    .newTokenisationBottomSheet(
                        it,
                        ConsentType.EXPLICIT,
                        CardConsentFlowEnum.SAVED_CARD
                    ).show(childFragmentManager, "TKMBS")
                return
            }

        }

        savedCard?.let { payWithSavedCard(it, binding.cvvInput.text.toString()) }
    }

    /**
     * Nothing happens until a card is loaded. A ticked box pays at once, and an unticked box also
     * pays at once unless consent is explicit, in which case startTokenisation decides. Example:
     * IMPLICIT unticked pays with IMPLICIT.
     */
    private fun proceedToPay() {
        savedCard?.run {
            AlraLin.getCard().getCardDetails(this, binding.cvvInput.text.toString())

            if (binding.consentView.isConsentChecked()) {
                payWithSavedCard(this, binding.cvvInput.text.toString())
            } else if (!binding.consentView.isConsentChecked()) {
                //check if consent is explicit then show the tokenisation sheet
                if (savedCard?.consentData?.consentType == ConsentType.EXPLICIT) {
                    startTokenisation()
                } else payWithSavedCard(this, binding.cvvInput.text.toString())
            }
        }
    }

    /**
     * Example: EXPLICIT unticked gives NONE and EXPLICIT ticked gives EXPLICIT. Other types pass
     * through, and no loaded card gives NONE.
     */
    private fun resolveConsentType(): ConsentType {
        return (
                savedCard?.consentData?.consentType?.run {
                    if (this == ConsentType.EXPLICIT
                        && !binding.consentView.isConsentChecked()
                    ) ConsentType.NONE else this
                } ?: ConsentType.NONE
                )
    }

    /**
     * updateEnabledState runs first because onPayClicked left the button disabled, and the final
     * check uses its result. An unticked explicit consent is ticked before proceedToPay, which
     * therefore pays with EXPLICIT. fromSheet picks between a sheet-action event and a toggle
     * event.
     */
    override fun onTokenizationConfirmed(fromSheet: Boolean) {
        updateEnabledState()
        val savedCardDetails = savedCard
        if (savedCardDetails != null
            && savedCardDetails.consentData.consentType == ConsentType.EXPLICIT
            && !binding.consentView.isConsentChecked()
        ) {
            if (fromSheet) {
                CardEventTracker.trackConsentSheetAction(
                    base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, true, null,
                    cardBrand = savedCardDetails.cardBrand,
                    cardIssuer = savedCardDetails.cardIssuer,
                    cardToken = savedCardDetails.cardToken,
                )
            } else {
                CardEventTracker.trackConsentToggled(
                    base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, true, false, null,
                    cardBrand = savedCardDetails.cardBrand,
                    cardIssuer = savedCardDetails.cardIssuer,
                    cardToken = savedCardDetails.cardToken,
                )
            }
            binding.consentView.setCheckBox(true)
        }
        if (binding.payButton.isEnabled) {
            proceedToPay()
        }
    }

    /**
     * Without a loaded card or enforce data, nothing happens. Otherwise the decline is logged when
     * checkBoxStatus is true, and then either the final appeal sheet opens and the method returns,
     * or the card is paid for without ticking consent.
     */
    override fun onTokenizationKnowMoreClicked(checkBoxStatus: Boolean) {
        val savedCardDetails = savedCard ?: return
        val tokenisationEnforceData =
            savedCardDetails.consentData?.tokenisationEnforceData ?: return

        if (checkBoxStatus)
            CardEventTracker.trackConsentSheetAction(
                base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, false, null,
                cardBrand = savedCardDetails.cardBrand,
                cardIssuer = savedCardDetails.cardIssuer,
                cardToken = savedCardDetails.cardToken,
            )

        if (tokenisationEnforceData.isFinalAppealEnabled) {
            CardEventTracker.trackFinalAppealShown(
                base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, null,
                cardBrand = savedCardDetails.cardBrand,
                cardIssuer = savedCardDetails.cardIssuer,
                cardToken = savedCardDetails.cardToken,
                )
            ScreenFactory.newDPayBottomSheet(
                tokenisationEnforceData.finalAppealTitle ?: "",
                tokenisationEnforceData.finalAppealMessage ?: "",
                securePayRequestCode,
                resources.getString(R.string.dpay_secure_pay),
                resources.getString(R.string.dpay_pay_without_saving)
            ).show(childFragmentManager, "DPBS")
            return
        }
        payWithSavedCard(savedCardDetails,
            binding.cvvInput.text.toString())
    }

    /**
     * Runs only with an attached activity. It passes the caller's request code and the consent
     * resolved at this moment, then sets canPay to false.
     */
    private fun payWithSavedCard(
        savedCardDetails: SavedCardDetails,
        cvvNo: String
    ) {
        activity?.run {
            AlraLin.getCard().payWithSavedCard(
                this,
                callerRequestCode,
                base64Request,
                checksum,
                cvvNo,
                savedCardDetails, resolveConsentType()
            )
            canPay = false
        }
    }

    /**
     * The requestCode is not checked. The consent box is ticked first, so proceedToPay pays at
     * once with the ticked consent.
     */
    override fun onPrimaryAction(requestCode: Int) {
        binding.consentView.setCheckBox(true)
        val savedCardDetails = savedCard
        CardEventTracker.trackFinalAppealAction(base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, true, null,
            cardBrand = savedCardDetails?.cardBrand,
            cardIssuer = savedCardDetails?.cardIssuer,
            cardToken = savedCardDetails?.cardToken,
           )
        proceedToPay()
    }
    /**
     * Pays without ticking consent, so an explicit consent resolves to NONE; nothing is paid when
     * no card is loaded.
     */
    override fun onSecondaryAction(requestCode: Int) {
        val savedCardDetails = savedCard

        CardEventTracker.trackFinalAppealAction(base64Request.asAuthModel(),
            CardConsentFlowEnum.SAVED_CARD, false, null,
            cardBrand = savedCardDetails?.cardBrand,
            cardIssuer = savedCardDetails?.cardIssuer,
            cardToken = savedCardDetails?.cardToken,
            )
        savedCardDetails?.let {
            payWithSavedCard(
                it,
                binding.cvvInput.text.toString()
            )
        }
    }

    /**
     * Any closed sheet re-enables the button if the CVV is complete.
     */
    override fun onSheetDismissed(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        updateEnabledState()
    }

    /**
     * Hides the keyboard, then opens the terms page in WebViewActivity under the terms title.
     */
    internal fun openTermsAndConditions() {
        context?.hideKeyboard()

        context?.run {
            val termsAndCondView = WebViewActivity.newIntent(
                this,
                this@CvvFragment.getString(R.string.dpay_terms_and_conditions),
                "https://payments.example/terms-and-conditions"
            )
            this@CvvFragment.startActivity(termsAndCondView)
        }
    }

    /**
     * Detaches the watcher and focus listener before super.onDestroyView, so the view no longer
     * calls back into this fragment.
     */
    override fun onDestroyView() {
        binding.cvvInput.removeTextChangedListener(textWatcher)
        binding.cvvInput.setOnFocusChangeListener(null)

        super.onDestroyView()
    }

    /**
     * Inside run, the receiver is the activity, so this.showKeyboard() resolves to the imported
     * extension and not to this method.
     */
    private fun showKeyboard() {
        activity?.run {
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )

            binding.cvvInput.requestFocus()
            this.showKeyboard()
        }
    }

    /**
     * When the field loses focus, the root takes focus and the keyboard is hidden; gaining focus
     * does nothing here.
     */
    private fun onCvvFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            binding.root.requestFocus()
            context?.hideKeyboard()
        }
    }

    companion object {
        /** The CVV field's focus change, for o.CvvFocusListener. */
        @JvmStatic
        fun setFocused(fragment: CvvFragment, hasFocus: Boolean) = fragment.onCvvFocusChanged(hasFocus)
    }
}
