/*
 * Shows a cancellable bottom sheet with a header, an icon loaded by Glide and a list of rows built
 * from two string lists, then reports the user's choice to the parent fragment. setArgs fills the
 * delegated argument properties, and bindViews reads them once from onViewCreated to set the
 * texts, the primary label and which secondary button shows. The listener is taken in onAttach
 * only when the parent fragment implements the nested interface. Every button path ends in
 * dismiss.
 */
package com.alralin.ui.bottomsheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.BulletPointAdapter
import app.BulletPointItem
import app.R
import app.TokenisationBottomSheetBinding
import o.ScreenArgs
import shared.argument
import shared.listArgument
import com.bumptech.glide.Glide
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.hideKeyboard
import com.alralin.ui.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

class TokenisationBottomSheet : BaseBottomSheet() {

    /**
     * Each property reads and writes through argument or listArgument under its quoted key, with
     * the second value as the default.
     */
    private var headerText by argument("header_text", "")
    private var longMessages by listArgument("long_messages", ArrayList<String>())
    private var bulletPointers by listArgument("bullet_pointers", ArrayList<String>())
    private var knowMoreIcon by argument("know_more_icon", "")
    private var consentType by argument("consent_type", ConsentType.NONE)
    private var consentFlowEnum by argument("consent_flow_enum", CardConsentFlowEnum.SAVED_CARD)
    private var isEnforcedTokenisation by argument("is_enforced_tokenisation", false)

    /**
     * Stays null unless the parent fragment implements the interface; callbacks use safe calls, so
     * with no listener a click only dismisses.
     */
    private var listener: OnTokenizationKnowMoreCtaClickListener? = null
    private lateinit var binding: TokenisationBottomSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Closes any soft keyboard left open by the host screen as soon as the sheet attaches.
        context.hideKeyboard()

        parentFragment?.let {
            if (it is OnTokenizationKnowMoreCtaClickListener) listener = it
        }
    }

    /**
     * Must run before the view is created, because bindViews reads these values only once; a null
     * knowMoreIcon becomes the empty default.
     */
    fun setArgs(arguments: ScreenArgs.TokenisationArgs) {
        headerText = arguments.headerText
        longMessages = arguments.longMessages as ArrayList<String>
        bulletPointers = arguments.bulletPointers as ArrayList<String>
        knowMoreIcon = arguments.knowMoreIcon ?: ""
        consentType = arguments.consentType
        consentFlowEnum = arguments.consentFlowEnum
        isEnforcedTokenisation = arguments.isEnforcedTokenisation
    }

    /**
     * Back press and outside touch may cancel the sheet, and the as? casts mean a dialog of
     * another type simply skips the behavior changes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            (it as? BottomSheetDialog)?.behavior?.isHideable = true
            (it as? BottomSheetDialog)?.behavior?.state = 3
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TokenisationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        binding.headerText.text = headerText
        Glide.with(binding.root.context.applicationContext).load(knowMoreIcon).into(binding.knowMoreIcon)

        setupRecyclerView()
        binding.primaryButton.setOnClickListener {
            onConfirmClicked()
        }

        when {
            // First match wins: the ADD_CARD flow gets its label even when consentType is NONE,
            // SAVED_CARD with NONE gets the proceed-to-pay text, and any other mix keeps the
            // layout's own label.
            consentFlowEnum == CardConsentFlowEnum.ADD_CARD -> binding.primaryButton.text = getString(R.string.dpay_okay_got_it)
            consentType == ConsentType.NONE -> binding.primaryButton.text = getString(R.string.dpay_proceed_to_pay)
        }

        // Exactly one secondary button is visible: know-more when tokenisation is enforced, plain
        // dismiss otherwise.
        if (isEnforcedTokenisation) {
            binding.knowMoreButton.visibility = View.VISIBLE
            binding.dismissButton.visibility = View.GONE
        } else {
            binding.knowMoreButton.visibility = View.GONE
            binding.dismissButton.visibility = View.VISIBLE
        }

        binding.dismissButton.setOnClickListener {
            onCloseClicked()
        }

        binding.knowMoreButton.setOnClickListener {
            onKnowMoreClicked()
        }
    }

    /**
     * The listener hears the enforced flag before the sheet closes.
     */
    private fun onConfirmClicked() {
        listener?.onTokenizationConfirmed(isEnforcedTokenisation)
        dismiss()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onKnowMoreClicked() {
        listener?.onTokenizationKnowMoreClicked(isEnforcedTokenisation)
        dismiss()
    }

    /**
     * Long messages come first as plain rows, then bullet pointers flagged with true; a null list
     * adds no rows.
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        val bulletItems = mutableListOf<BulletPointItem>()
        longMessages?.forEach { bulletItems.add(BulletPointItem(it)) }
        bulletPointers?.forEach { bulletItems.add(BulletPointItem(it, true)) }

        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        recyclerView.adapter = BulletPointAdapter(bulletItems)
    }

    interface OnTokenizationKnowMoreCtaClickListener {
        fun onTokenizationKnowMoreClicked(isEnforcedTokenisation: Boolean)
        fun onTokenizationConfirmed(isEnforcedTokenisation: Boolean)
    }

    /**
     * Lets outside code run the same path as tapping the primary button: listener notified, then
     * the sheet dismissed.
     */
    companion object {
        /** The primary button's click, for o.SheetClickListener. */
        @JvmStatic
        fun onActionClicked(sheet: TokenisationBottomSheet) = sheet.onConfirmClicked()
    }
}
