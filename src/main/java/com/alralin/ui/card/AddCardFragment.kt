/*
 * Drives the new-card form. Three input fields feed watchers and focus listeners that store the
 * CVV and expiry, show field errors and call refreshButton to gate the pay button. When the card
 * number field reports BIN info, attachInfo stores it in binInfo, and binInfo then drives the
 * consent view, the pay label, the health banner and the brand icon. A pay tap disables the button
 * and runs submit, which checks the inputs and may show the health sheet. submitCard then saves
 * the card in flow 1, or saves and pays in flow 2, possibly after tokenisation and final appeal
 * sheets whose answers come back keyed by request codes 767 and 768.
 */
package com.alralin.ui.card

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alralin.commons.ActionDetails
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.dp
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.nonui.AlraLin
import com.alralin.ui.ActionMode
import com.alralin.ui.BaseFragment
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet
import com.alralin.ui.widgets.CardConsentView
import com.alralin.widgets.DPayEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alralin.ui.commons.SecureEditText
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.dreampay.databinding.FragmentAddCardBinding
import o.ExpiryDateWatcher
import o.ExpiryDateWatcher as ExpiryTextWatcher
import o.PinTextWatcher
import o.PinTextWatcher as CvvTextWatcher
import shared.ConsentTextBuilder as AmountFormatter
import o.ScreenFactory
import shared.CardAnalytics
import o.ScreenArgs
import shared.MessageBar
import shared.ProgressOverlay
import shared.R
import shared.SheetDismissListener
import shared.argument as arg
import shared.nullableArg

/**
 * Collects the card details and either saves the card or saves it and pays, depending on the card flow.
 */
class AddCardFragment :
    BaseFragment<FragmentAddCardBinding>(),
    DPayBottomSheet.Action,
    TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener,
    SheetDismissListener {
    /**
     * Stored in the fragment arguments under card_flow. 1 is the web flow, which only saves the
     * card and hides the CVV, and 2 is the save-and-pay flow. Any other value, including the
     * default 0, makes submitCard do nothing.
     */
    private var cardFlow: Int by arg("card_flow", 0)
    /**
     * Null unless setArgs gives one; while it is null, saveAndPay sends nothing.
     */
    private var requestCode: Int? by nullableArg("req_code")
    /**
     * The encoded request is decoded again with asAuthModel for every analytics call and pay
     * label, and it is passed on unchanged to the card number field and the save calls.
     */
    internal var base64Request: String by arg("base64_request", "")
        private set
    /**
     * Passed unchanged, together with base64Request, to the card number field and the save calls.
     */
    private var checksum: String by arg("checksum", "")

    private val authModel by lazy { base64Request.asAuthModel() }

    private val preferenceStorage by lazy { context?.let { SharedPreferencesStorage(it) } }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddCardBinding =
        AddCardFragmentBindingInflaterClosure

    /**
     * Flow 1 maps to ADD_CARD and every other value maps to ADD_CARD_AND_PAY; the result feeds the
     * consent view, the pay-button text and analytics.
     */
    private val consentFlow: CardConsentFlowEnum
        get() = if (isWebFlow) CardConsentFlowEnum.ADD_CARD else CardConsentFlowEnum.ADD_CARD_AND_PAY
    private val isWebFlow get() = cardFlow == 1
    private val isCardAndPayFlow get() = cardFlow == 2

    // Request code of the down-health bottom sheet
    private val cardRequestCode = 767
    // Request code of the tokenisation final appeal bottom sheet
    private val cardAndPayRequestCode = 768
    /**
     * Request code given to the know-more action sheet; it equals neither 767 nor 768, so
     * onPrimaryAction and onSecondaryAction take no branch for it.
     */
    internal val noRequestCode = -1

    /**
     * Created in onViewCreated; saveCard's listener shows and hides it, so a save must not start
     * before the view exists.
     */
    internal lateinit var progressable: ProgressOverlay
    /**
     * Last BIN data received through attachInfo. While it is null, the consent type resolves to
     * NONE, showTokenisationSheet submits directly and onTokenizationKnowMoreClicked does nothing.
     */
    private var binInfo: BinInfo? = null

    /**
     * Kept in fields so onDestroyView can remove the same instances that setupInputs added.
     */
    private var expiryWatcher: ExpiryTextWatcher? = null
    private var cvvWatcher: CvvTextWatcher? = null
    /**
     * Written by CvvWatcher and ValidityWatcher as the user types, and read by cardDetails. Month
     * and year stay 0 until the first date change, and cvv stays empty in the web flow, where its
     * field is hidden.
     */
    internal var cvv: String = ""
    internal var expiryMonth: Int = 0
    internal var expiryYear: Int = 0

    /**
     * Starts true and is only reported to analytics from submit; saveCard, saveAndPay and
     * resetForm set it to false.
     */
    private var isSubmitEnabled: Boolean = true
    // Set when the card's health is down and the card must be blocked
    private var shouldBlock = false
    /**
     * Set by showHealth outside the web flow; while it is true, submit opens the health sheet
     * instead of submitting. clearHealth resets it.
     */
    private var isPaymentDisabled = false

    /**
     * onViewCreated and setupCardNumberField read these values, so they need to be in place before
     * the view is created.
     */
    fun setArgs(arguments: ScreenArgs.AddCardArgs) {
        cardFlow = arguments.cardFlow
        requestCode = arguments.requestCode
        checksum = arguments.checksum
        base64Request = arguments.base64Request
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.dpay_card_details_title))
        progressable = ProgressOverlay(context)

        // Until BIN info arrives, the label is built with IMPLICIT consent; attachInfo replaces it
        // using the BIN's consent type, and resetCardState restores this one.
        with(binding.payButton) {
            text = AmountFormatter.formatWithAmount(
                requireContext(),
                consentFlow,
                ConsentType.IMPLICIT,
                base64Request.asAuthModel().amount
            )
        }

        // The web flow hides the CVV, and canSubmit skips the CVV check there; the screen-view
        // event is only logged for the other flows.
        if (isWebFlow) {
            binding.cvvLayout.visibility = View.GONE
        } else {
            binding.cvvLayout.visibility = View.VISIBLE
            CardAnalytics.logScreenViewed(base64Request.asAuthModel())
        }

        binding.payButton.setOnClickListener { onPayClicked() }
        activity?.showKeyboard()
        setupInputs()
    }

    /**
     * The button is disabled first so a second tap cannot reach submit. It comes back on only
     * through refreshButton, a save error or a sheet dismissal.
     */
    private fun onPayClicked() {
        binding.payButton.isEnabled = false
        submit()
    }

    /**
     * Watchers are built before they are attached and are kept in fields for onDestroyView; the
     * card number field gets its BIN and validation callbacks through setupCardNumberField.
     */
    private fun setupInputs() {
        expiryWatcher = createExpiryWatcher()
        cvvWatcher = createCvvWatcher()
        binding.expiryField.addTextChangedListener(expiryWatcher)
        binding.cvvField.onFocusChangeListener = cvvFocusListener()
        binding.cvvField.addTextChangedListener(cvvWatcher)
        binding.expiryField.onFocusChangeListener = expiryFocusListener()
        binding.cardNumberField.onFocusChangeListener = cardNumberFocusListener()
        setupCardNumberField()
    }

    /**
     * Invalid inputs do nothing and leave the button disabled by onPayClicked until the next
     * refreshButton. Outside the web flow, a BIN whose health disables payment goes to the health
     * sheet, whose answer arrives in onPrimaryAction or onSecondaryAction. Otherwise the card goes
     * straight to submitCard.
     */
    private fun submit() {
        if (canSubmit()) {
            CardAnalytics.logSubmitClicked(
                base64Request.asAuthModel(),
                false,
                isWebFlow,
                false,
                resolveConsentType(),
                isSubmitEnabled
            )
            requireContext().hideKeyboard()
            if (!isWebFlow && isPaymentDisabled) {
                showHealthSheet()
            } else {
                submitCard()
            }
        }
    }

    /**
     * Shows the tokenisation sheet tagged TKMBS when the BIN carries enforce data, and its answer
     * comes back through onTokenizationConfirmed or onTokenizationKnowMoreClicked. Without enforce
     * data, the card is submitted directly.
     */
    private fun showTokenisationSheet() {
        binInfo?.consentData?.tokenisationEnforceData?.let { enforceData ->
            CardAnalytics.logTokenisationSheetShown(
                base64Request.asAuthModel(),
                consentFlow,
                binInfo?.bin,
                binInfo?.binMetaData?.brand,
                binInfo?.binMetaData?.issuer,
                null
            )
            ScreenFactory.newTokenisationBottomSheet(enforceData, ConsentType.EXPLICIT, consentFlow)
                .show(childFragmentManager, "TKMBS")
        } ?: submitCard()
    }

    /**
     * Focus clears the CVV error. On blur, the error shows only for non-empty text the watcher
     * rejects, so leaving the field empty never shows one.
     */
    private fun cvvFocusListener(): View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding.cvvLayout.isErrorEnabled = false
            binding.cvvLayout.error = null
        } else if (cvvWatcher?.isValid() != true && binding.cvvField.text.toString().isNotEmpty()) {
            binding.cvvLayout.isErrorEnabled = true
            binding.cvvLayout.error = getString(R.string.dpay_cvv_error)
        } else {
            binding.cvvLayout.isErrorEnabled = false
            binding.cvvLayout.error = null
        }
    }

    /**
     * Gaining focus, or leaving the field empty, resets the hint and clears the error. Leaving it
     * with text shows the expiry error unless the watcher reports a valid date.
     */
    private fun expiryFocusListener(): View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding.expiryLayout.hint = getString(R.string.dpay_hit_exp_card)
            binding.expiryLayout.isErrorEnabled = false
            binding.expiryLayout.error = null
        } else if (binding.expiryField.text.toString().isEmpty()) {
            binding.expiryLayout.hint = getString(R.string.dpay_hit_exp_card)
            binding.expiryLayout.isErrorEnabled = false
            binding.expiryLayout.error = null
        } else if (expiryWatcher?.isValid == true) {
            binding.expiryLayout.isErrorEnabled = false
            binding.expiryLayout.error = null
        } else {
            binding.expiryLayout.isErrorEnabled = true
            binding.expiryLayout.error = getString(R.string.dpay_exp_error)
        }
    }

    private fun cardNumberFocusListener(): View.OnFocusChangeListener = internal.CardFieldFocusListener(this)

    /**
     * Leaving an empty field keeps whatever error state it had. Leaving a filled invalid number
     * shows the Amex message for Amex numbers and the general card error otherwise.
     */
    private fun onCardNumberFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.cardNumberLayout.isErrorEnabled = false
            binding.cardNumberLayout.error = null
        } else if (binding.cardNumberField.text.toString().isNotEmpty()) {
            if (binding.cardNumberField.isValidCard()) {
                binding.cardNumberLayout.isErrorEnabled = false
                binding.cardNumberLayout.error = null
            } else {
                binding.cardNumberLayout.isErrorEnabled = true
                if (binding.cardNumberField.isAmexCard()) {
                    binding.cardNumberLayout.error = getString(R.string.dpay_amex_error)
                } else {
                    binding.cardNumberLayout.error = getString(R.string.dpay_card_error)
                }
            }
        }
    }

    private fun createCvvWatcher(): CvvTextWatcher = CvvWatcher(binding.cvvField)

    /**
     * Stores the BIN info, wires the consent view and its know-more and toggle callbacks, and
     * relabels the pay button by the BIN's consent type. It then updates the health banner and the
     * brand icon.
     */
    internal fun attachInfo(info: BinInfo) {
        binInfo = info
        val flow = consentFlow
        CardAnalytics.logBinInfoReceived(
            base64Request.asAuthModel(),
            info.consentData.consentType,
            flow,
            info.bin,
            info.binMetaData.brand,
            info.binMetaData.issuer,
            null,
            info.consentData.preSelectConsent
        )
        binding.consentView.setConsentData(info.consentData, flow)
        binding.consentView.setOnKnowMoreTextClickListener(object : CardConsentView.ConsentListener {
            override fun onKnowMoreClick() {
                // Any exception while building or showing the know-more sheet is caught and
                // printed, so a failing tap has no visible effect.
                try {
                    // The sheet opens only when no action sheet is already open and the BIN has
                    // know-more data.
                    if (canShowSheet()) {
                        val knowMoreData = info.consentData.tokenisationKnowMoreData
                        if (knowMoreData != null) {
                            binding.root.context.hideKeyboard()
                            CardAnalytics.logKnowMoreClicked(
                                base64Request.asAuthModel(),
                                info.consentData.consentType,
                                info.bin,
                                info.binMetaData.brand,
                                info.binMetaData.issuer,
                                null
                            )
                            showActionSheet(
                                ActionDetails(
                                    knowMoreData.iconUrl,
                                    knowMoreData.headerText,
                                    knowMoreData.longMessages as ArrayList<String>,
                                    knowMoreData.bulletPointers as ArrayList<String>,
                                    null,
                                    null
                                ),
                                noRequestCode
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onConsentChanged(isChecked: Boolean) {
                CardAnalytics.logConsentToggled(
                    base64Request.asAuthModel(),
                    flow,
                    isChecked,
                    true,
                    info.bin,
                    info.binMetaData.brand,
                    info.binMetaData.issuer,
                    null
                )
            }
        })
        with(binding.payButton) {
            text = AmountFormatter.formatWithAmount(
                requireContext(),
                flow,
                info.consentData.consentType,
                base64Request.asAuthModel().amount
            )
        }
        // showHealth does not call refreshButton itself, so a changed shouldBlock reaches the pay
        // button at the next refreshButton call.
        showHealth(info.health)
        loadBrandIcon(info.binMetaData)
    }

    /**
     * showActionSheet adds its sheet under tag ABS, so this finds that sheet while it is open.
     */
    private val currentSheet: Fragment?
        get() = childFragmentManager.findFragmentByTag("ABS")

    /**
     * Hands the card number field its listener plus the request, the checksum and the web-flow
     * flag. A valid number clears the error, an invalid Amex number shows the Amex error, and
     * other invalid numbers keep the current error. Every validation ends in refreshButton.
     */
    private fun setupCardNumberField() {
        binding.cardNumberField.configure(object : DPayEditText.CardInputListener {
            override fun onBinInfo(binInfo: BinInfo) {
                attachInfo(binInfo)
            }

            override fun onReset() {
                resetCardState()
            }

            override fun onValidation(isValid: Boolean, isAmexInvalid: Boolean) {
                if (isValid) {
                    clearCardNumberError()
                } else if (isAmexInvalid) {
                    binding.cardNumberLayout.isErrorEnabled = true
                    binding.cardNumberLayout.error = getString(R.string.dpay_amex_error)
                }
                refreshButton()
            }
        }, base64Request, checksum, isWebFlow)
    }

    private fun createExpiryWatcher(): ExpiryTextWatcher = ValidityWatcher(binding.expiryField)

    /**
     * Enables the button only when canSubmit passes and health does not block the card. Outside
     * the save-and-pay flow, the consent type must also not be NONE. Example: in the web flow with
     * valid inputs and no BIN yet, null is not NONE, so the button is enabled. With a BIN whose
     * consent type is NONE, it stays disabled.
     */
    internal fun refreshButton() {
        val button = binding.payButton
        val canEnable =
            if (canSubmit()) {
                if (!shouldBlock) {
                    if (!isCardAndPayFlow) {
                        binInfo?.consentData?.consentType != ConsentType.NONE
                    } else {
                        true
                    }
                } else false
            } else false
        button.isEnabled = canEnable
    }

    /**
     * Checks that the expiry, the cvv (outside the web flow) and the card number are valid.
     */
    private fun canSubmit(): Boolean {
        // Example: in the web flow, a valid expiry and card number pass whatever the CVV holds. In
        // flow 2, a CVV the watcher rejects makes the check fail.
        if (expiryWatcher?.isValid == true) {
            if (!isWebFlow && cvvWatcher?.isValid() != true) {
                return false
            }
            return binding.cardNumberField.isValidCard()
        }
        return false
    }

    /**
     * Uses cardRequestCode so the sheet's answer reaches the health branches of onPrimaryAction
     * and onSecondaryAction.
     */
    private fun showHealthSheet() {
        val afterContinue = resources.getString(R.string.continue_paying)
        val downMessage = resources.getString(R.string.down_health_message)
        val anotherCard = resources.getString(R.string.another_card)
        val payNow = resources.getString(R.string.pay_now)
        ScreenFactory.newDPayBottomSheet(
            afterContinue,
            downMessage,
            cardRequestCode,
            anotherCard,
            payNow
        )
            .show(childFragmentManager, DPayBottomSheet::class.java.name)
    }

    /**
     * Runs on the health sheet's primary action. It empties all three fields, disables the button
     * and clears BIN-driven state, then returns focus and the keyboard to the card number.
     */
    private fun resetForm() {
        isSubmitEnabled = false
        binding.cardNumberField.setText("")
        binding.cvvField.setText("")
        binding.expiryField.setText("")
        binding.payButton.isEnabled = false
        resetCardState()
        binding.cardNumberField.requestFocus()
        requireContext().showKeyboard()
    }

    /**
     * Example: EXPLICIT with the box unticked gives NONE and with the box ticked gives EXPLICIT.
     * IMPLICIT is returned as it is, and no BIN info gives NONE.
     */
    private fun resolveConsentType(): ConsentType {
        var consentType = binInfo?.consentData?.consentType
        // Explicit consent only counts when the user ticked the box
        if (consentType == ConsentType.EXPLICIT && !binding.consentView.isConsentChecked()) {
            consentType = ConsentType.NONE
        }
        return consentType ?: ConsentType.NONE
    }

    /**
     * The web flow only saves. The save-and-pay flow pays at once when the consent box is ticked,
     * and otherwise follows the comment below. Any other cardFlow does nothing.
     */
    private fun submitCard() {
        val details = cardDetails()
        if (isWebFlow) {
            saveCard(details)
        } else if (isCardAndPayFlow) {
            if (binding.consentView.isConsentChecked()) {
                saveAndPay(details)
            } else if (!binding.consentView.isConsentChecked()) {
                // Unticked explicit consent with enforce data routes through the tokenisation
                // sheet. Otherwise the card is paid for straight away without saving consent.
                if (binInfo?.consentData?.consentType == ConsentType.EXPLICIT &&
                    binInfo?.consentData?.tokenisationEnforceData != null
                ) {
                    showTokenisationSheet()
                } else {
                    saveAndPay(details)
                }
            }
        }
    }

    /**
     * The card number is the field's raw text, cvv and expiry are the watchers' last values, and
     * the two trailing strings are always empty.
     */
    private fun cardDetails(): CardDetails =
        CardDetails(binding.cardNumberField.text.toString(), cvv, expiryMonth, expiryYear, "", "")

    /**
     * The listener drives the screen. Loading hides the keyboard, disables the button and shows
     * the progress overlay. Complete finishes the activity through onCardSaved. Error re-enables
     * the button and shows a message so the user can try again.
     */
    private fun saveCard(details: CardDetails) {
        AlraLin.getCard().save(base64Request, checksum, details, resolveConsentType(), object : ResponseListener<String> {
            override fun onEvent(response: Response<String>) {
                if (response is Response.Complete) {
                    progressable.hide()
                    onCardSaved()
                } else if (response is Response.Error) {
                    binding.payButton.isEnabled = true
                    progressable.hide()
                    showErrorMessage("Something went wrong, please try again")
                } else if (response == Response.Loading) {
                    context?.hideKeyboard()
                    binding.payButton.isEnabled = false
                    progressable.show()
                }
            }
        })
        // Cleared right after the save call returns, whatever the response turns out to be.
        isSubmitEnabled = false
    }

    internal fun showErrorMessage(message: String) {
        view?.let { MessageBar.show(it, "", message, false) }
    }

    /**
     * Sets RESULT_OK on the host activity and finishes it, which ends the card screen.
     */
    internal fun onCardSaved() {
        CardAnalytics.logCardSaved(base64Request.asAuthModel())
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Needs both a request code and an attached activity; when either is missing, nothing is sent
     * and isSubmitEnabled keeps its value. The consent sent is whatever resolveConsentType gives
     * at this moment, so an unticked explicit consent goes out as NONE.
     */
    private fun saveAndPay(details: CardDetails) {
        val code = requestCode
        if (code != null) {
            val activity = activity
            if (activity != null) {
                AlraLin.getCard().saveAndPay(
                    activity,
                    code,
                    base64Request,
                    checksum,
                    binInfo?.binMetaData,
                    details,
                    resolveConsentType()
                )
                isSubmitEnabled = false
            }
        }
    }

    /**
     * Clears the health flags and banner, the brand icon and the consent view, then restores the
     * IMPLICIT pay label.
     */
    internal fun resetCardState() {
        clearHealth()
        clearBrandIcon()
        resetConsent()
        with(binding.payButton) {
            text = AmountFormatter.formatWithAmount(
                requireContext(),
                consentFlow,
                ConsentType.IMPLICIT,
                base64Request.asAuthModel().amount
            )
        }
    }

    private fun resetConsent() {
        binding.consentView.hideConsent()
    }

    internal fun clearCardNumberError() {
        binding.cardNumberLayout.isErrorEnabled = false
        binding.cardNumberLayout.error = null
    }

    /**
     * Removes all four compound drawables of the card number field, including the brand icon set
     * by CardBrandTarget.
     */
    private fun clearBrandIcon() {
        binding.cardNumberField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Loads the brand image, sized to 34 by 12 dp, into the card number field through
     * CardBrandTarget; a null or empty source clears any previous icon. Glide is tied to the
     * application context, so the load is not bound to this fragment's lifecycle.
     */
    private fun loadBrandIcon(data: BinMetaData) {
        val src = data.src
        if (src != null && src.isNotEmpty()) {
            Glide.with(requireContext().applicationContext)
                .load(data.src)
                .apply(RequestOptions().override(34.dp, 12.dp))
                .into(CardBrandTarget(binding.cardNumberField))
        } else {
            clearBrandIcon()
        }
    }

    /**
     * Ignored in the web flow. With health data, shouldBlock is true only when the status is DOWN
     * and the data asks to block, and the banner is filled when a message is present. Example:
     * DOWN, block true, a message and disablePayment false give shouldBlock true, a visible banner
     * and isPaymentDisabled false, so refreshButton disables the button.
     */
    private fun showHealth(health: InstrumentHealth?) {
        if (!isWebFlow) {
            val disablePayment: Boolean?
            if (health == null) {
                disablePayment = null
            } else {
                shouldBlock = health.healthStatus == HealthStatus.DOWN && health.shouldBlockOnDownHealth
                if (!TextUtils.isEmpty(health.message)) {
                    binding.healthView.container.visibility = View.VISIBLE
                    binding.healthView.message.text = health.message
                    if (health.textColor?.isValidColor() == true) {
                        binding.healthView.message.setTextColor(Color.parseColor(health.textColor))
                    }
                    if (!TextUtils.isEmpty(health.iconUrl)) {
                        binding.healthView.icon.visibility = View.VISIBLE
                        Glide.with(requireContext().applicationContext)
                            .load(health.iconUrl)
                            .into(binding.healthView.icon)
                    }
                } else {
                    clearHealth()
                    // clearHealth on the line above resets shouldBlock, so it is computed again
                    // here.
                    shouldBlock = health.healthStatus == HealthStatus.DOWN && health.shouldBlockOnDownHealth
                }
                disablePayment = health.disablePayment
            }
            // When disablePayment is null, clearHealth runs, which hides the banner, resets
            // shouldBlock and leaves payment enabled.
            isPaymentDisabled = if (disablePayment == null) {
                clearHealth()
                false
            } else {
                disablePayment
            }
        }
    }

    /**
     * Resets both health flags and hides the banner; resetCardState and showHealth rely on this to
     * drop a previous BIN's health state.
     */
    private fun clearHealth() {
        isPaymentDisabled = false
        shouldBlock = false
        binding.healthView.message.text = ""
        binding.healthView.message.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.healthView.container.visibility = View.GONE
    }

    /**
     * Shows a single-action sheet under tag ABS only when canShowSheet passes, so two action
     * sheets are never stacked.
     */
    internal fun showActionSheet(
        actionDetails: ActionDetails,
        sheetRequestCode: Int
    ) {
        if (canShowSheet()) {
            ScreenFactory.newActionBottomSheet(
                sheetRequestCode,
                ActionMode.SINGLE_ACTION,
                actionDetails.imageUrl,
                actionDetails.headerText,
                actionDetails.longMessages,
                actionDetails.descriptionPointers,
                actionDetails.infoLink,
                actionDetails.infoLinkText,
                null,
                null
            )
                .show(childFragmentManager, "ABS")
        }
    }

    /**
     * True only with a live activity and no ABS sheet present; tokenisation and pay sheets use
     * other tags and do not count.
     */
    internal fun canShowSheet(): Boolean {
        val activity = activity
        return activity != null &&
                currentSheet == null &&
                !activity.isFinishing &&
                !activity.isDestroyed
    }

    override fun onPause() {
        super.onPause()
        context?.hideKeyboard()
    }

    /**
     * The watchers and focus listeners reference this fragment, so they are detached from the
     * views before super.onDestroyView runs. The card number field is released instead of having a
     * watcher removed.
     */
    override fun onDestroyView() {
        binding.expiryField.apply {
            removeTextChangedListener(expiryWatcher)
            onFocusChangeListener = null
        }
        binding.cvvField.apply {
            removeTextChangedListener(cvvWatcher)
            onFocusChangeListener = null
        }
        binding.cardNumberField.apply {
            release()
            onFocusChangeListener = null
        }
        super.onDestroyView()
    }

    /**
     * The health sheet's primary action resets the form so another card can be entered. The final
     * appeal's primary action ticks consent and resubmits, so submitCard takes the ticked branch
     * and saves and pays.
     */
    override fun onPrimaryAction(code: Int) {
        if (code == cardRequestCode) {
            CardAnalytics.logHealthSheetDecision(base64Request.asAuthModel(), binInfo, true)
            resetForm()
        } else if (code == cardAndPayRequestCode) {
            CardAnalytics.logFinalAppealDecision(
                base64Request.asAuthModel(),
                consentFlow,
                true,
                binInfo?.bin,
                binInfo?.binMetaData?.brand,
                binInfo?.binMetaData?.issuer,
                null
            )
            binding.consentView.setCheckBox(true)
            submitCard()
        }
    }

    /**
     * The health sheet's secondary action continues with the current card despite its health,
     * passing first through the tokenisation sheet when explicit consent is unticked. The final
     * appeal's secondary action pays without ticking consent.
     */
    override fun onSecondaryAction(code: Int) {
        if (code == cardRequestCode) {
            CardAnalytics.logHealthSheetDecision(base64Request.asAuthModel(), binInfo, false)
            if (binInfo?.consentData?.consentType == ConsentType.EXPLICIT &&
                !binding.consentView.isConsentChecked()
            ) {
                showTokenisationSheet()
            } else {
                submitCard()
            }
        } else if (code == cardAndPayRequestCode) {
            CardAnalytics.logFinalAppealDecision(
                base64Request.asAuthModel(),
                consentFlow,
                false,
                binInfo?.bin,
                binInfo?.binMetaData?.brand,
                binInfo?.binMetaData?.issuer,
                null
            )
            saveAndPay(cardDetails())
        }
    }

    /**
     * refreshButton runs first because onPayClicked left the button disabled, and the final check
     * resubmits only if the inputs still pass. An unticked explicit consent is ticked here, so
     * submitCard then goes ahead with consent. A sheet decision is logged when fromAction is true,
     * and a toggle otherwise.
     */
    override fun onTokenizationConfirmed(fromAction: Boolean) {
        refreshButton()
        val info = binInfo
        if (info != null && info.consentData.consentType == ConsentType.EXPLICIT &&
            !binding.consentView.isConsentChecked()
        ) {
            binding.consentView.setCheckBox(true)
            if (fromAction) {
                CardAnalytics.logConsentDecision(
                    base64Request.asAuthModel(),
                    consentFlow,
                    true,
                    info.bin,
                    info.binMetaData.brand,
                    info.binMetaData.issuer,
                    null
                )
            } else {
                CardAnalytics.logConsentToggled(
                    base64Request.asAuthModel(),
                    consentFlow,
                    true,
                    false,
                    info.bin,
                    info.binMetaData.brand,
                    info.binMetaData.issuer,
                    null
                )
            }
        }
        if (binding.payButton.isEnabled) {
            submitCard()
        }
    }

    /**
     * Without enforce data, nothing happens. Otherwise the decline is logged when fromAction is
     * true, and then either the final appeal sheet opens with code 768 or the card is paid for at
     * once without consent.
     */
    override fun onTokenizationKnowMoreClicked(fromAction: Boolean) {
        binInfo?.consentData?.tokenisationEnforceData?.let { enforceData ->
            if (fromAction) {
                CardAnalytics.logConsentDecision(
                    base64Request.asAuthModel(),
                    consentFlow,
                    false,
                    binInfo?.bin,
                    binInfo?.binMetaData?.brand,
                    binInfo?.binMetaData?.issuer,
                    null
                )
            }
            if (enforceData.isFinalAppealEnabled) {
                CardAnalytics.logFinalAppealShown(
                    base64Request.asAuthModel(),
                    consentFlow,
                    binInfo?.bin,
                    binInfo?.binMetaData?.brand,
                    binInfo?.binMetaData?.issuer,
                    null
                )
                val title = enforceData.finalAppealTitle ?: ""
                val message = enforceData.finalAppealMessage ?: ""
                val securePay = resources.getString(R.string.dpay_secure_pay)
                val payWithoutSaving = resources.getString(R.string.dpay_pay_without_saving)
                ScreenFactory.newDPayBottomSheet(title, message, cardAndPayRequestCode, securePay, payWithoutSaving)
                    .show(childFragmentManager, "DPBS")
            } else {
                saveAndPay(cardDetails())
            }
        }
    }

    /**
     * Every dismissed sheet re-evaluates the pay button, which onPayClicked had disabled.
     */
    override fun onSheetDismissed(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        refreshButton()
    }

    // Shows the loaded card brand icon at the end of the card number field.
    inner class CardBrandTarget(text: DPayEditText) : CustomViewTarget<DPayEditText, Drawable>(text) {

        /**
         * Sets the loaded drawable as the right-hand compound drawable of the card number field,
         * the same view this target was built with.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.cardNumberField.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
        }

        // Nothing to release when the load is cleared.
        override fun onResourceCleared(placeholder: Drawable?) {}

        /**
         * A failed load leaves the field's drawables as they were.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {}
    }

    /**
     * Keeps the fragment's expiry month and year in step with the expiry field, including partial
     * dates.
     */
    inner class ValidityWatcher(text: SecureEditText) : ExpiryDateWatcher(text) {

        /**
         * Every date change stores the month and year and refreshes the button; a complete date
         * also clears the error and moves focus to the CVV field.
         */
        override fun onDateChanged(isComplete: Boolean, newMonth: Int, newYear: Int) {
            this@AddCardFragment.expiryMonth = newMonth
            this@AddCardFragment.expiryYear = newYear
            if (isComplete) {
                binding.expiryLayout.setErrorEnabled(false)
                binding.cvvField.requestFocus()
            }
            refreshButton()
        }
    }

    /**
     * Stores each CVV change in the fragment, refreshes the button and clears any CVV error while
     * the user types.
     */
    inner class CvvWatcher(text: SecureEditText) : PinTextWatcher(text) {

        override fun onPinChanged(pin: String) {
            cvv = pin
            refreshButton()
            binding.cvvLayout.setErrorEnabled(false)
            binding.cvvLayout.setError(null)
        }
    }

    companion object {
        /** The pay button's click, for o.AddCardClickListener. */
        @JvmStatic
        fun handleAddCardClick(fragment: AddCardFragment) = fragment.onPayClicked()

        /** The card number field's focus change, for internal.CardFieldFocusListener. */
        @JvmStatic
        fun onCardFieldFocusChanged(fragment: AddCardFragment, hasFocus: Boolean) = fragment.onCardNumberFocusChanged(hasFocus)
    }
}
