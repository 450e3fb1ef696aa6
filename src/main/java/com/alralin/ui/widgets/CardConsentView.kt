/*
 * Shows a card-saving consent block made of an optional checkbox and a message, which can end in a
 * clickable "know more" link. The view inflates its layout and stays hidden until setConsentData
 * runs. That method decides from the consent type and the flow whether the block and the checkbox
 * appear, then builds the styled message and applies colors. User taps on the checkbox and on the
 * link go to the one ConsentListener set with setOnKnowMoreTextClickListener. isConsentChecked and
 * setCheckBox let the owner read or set the box directly.
 */
package com.alralin.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.isValidColor
import com.google.android.material.checkbox.MaterialCheckBox
import core.R

internal class CardConsentView : ConstraintLayout {

    private lateinit var cbConsentBox: MaterialCheckBox

    private lateinit var tvConsentMessage: TextView

    private lateinit var parentView: View

    /**
     * One callback slot serves both link taps and checkbox changes; while it is null, both kinds
     * of event are dropped.
     */
    private var listener: ConsentListener? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateLayout(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        inflateLayout(context)
    }

    /**
     * Every constructor calls this, so the lateinit child views are bound before any other method
     * can use them.
     */
    fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_card_consent, this, true)

        parentView = view.findViewById(R.id.clConsentParent)

        cbConsentBox = view.findViewById(R.id.cbSaveCardConsent)
        tvConsentMessage = view.findViewById(R.id.tvConsentMessage)
        // Without this movement method, the ClickableSpan added in setConsentMessage would be
        // drawn but would not receive taps.
        tvConsentMessage.movementMethod = LinkMovementMethod.getInstance()

        // The view starts hidden and only setConsentData makes it visible.
        visibility = View.GONE

        // This fires only on clicks; setting isChecked from code, as setCheckBox does, does not
        // call it.
        cbConsentBox.setOnClickListener { listener?.onConsentChanged(cbConsentBox.isChecked) }
    }

    fun isConsentChecked(): Boolean {
        return cbConsentBox.isChecked
    }

    fun setCheckBox(value: Boolean) {
        cbConsentBox.isChecked = value
    }

    /**
     * For any type other than NONE, the view is shown, and the checkbox appears only for EXPLICIT
     * outside ADD_CARD. For NONE, SAVED_CARD hides everything, and other flows show the message
     * without a checkbox. setConsentMessage runs after these rules and still hides the view when
     * it builds an empty message, e.g. a non-NONE type whose consentMessage is null or empty.
     */
    fun setConsentData(consentData: ConsentData, flow: CardConsentFlowEnum) {
        if (consentData.consentType != ConsentType.NONE) {
            visibility = View.VISIBLE
            if (consentData.consentType == ConsentType.EXPLICIT && flow != CardConsentFlowEnum.ADD_CARD) {
                cbConsentBox.visibility = View.VISIBLE
            } else {
                cbConsentBox.visibility = View.GONE
            }
        } else {
            if (flow == CardConsentFlowEnum.SAVED_CARD) {
                visibility = View.GONE
            } else {
                cbConsentBox.visibility = View.GONE
                visibility = View.VISIBLE
            }
        }
        // The preset applies even when the checkbox is hidden, so isConsentChecked then reports
        // preSelectConsent.
        setCheckBox(consentData.preSelectConsent)
        setConsentMessage(consentData, flow)
        applyColors(consentData.backgroundColor.orEmpty(), consentData.textColor.orEmpty())
        invalidate()
    }

    private fun applyColors(backgroundColorHex: String, textColorHex: String) {
        // Both colors must pass the check; if either fails, neither the background nor the text
        // color changes.
        if (backgroundColorHex.isValidColor() && textColorHex.isValidColor()) {
            // Only a GradientDrawable background is recolored; any other background keeps what the
            // layout set.
            when (val background = parentView.background) {
                is GradientDrawable -> background.setColor(Color.parseColor(backgroundColorHex))
            }

            tvConsentMessage.setTextColor(Color.parseColor(textColorHex))
        }
    }

    /**
     * For NONE, ADD_CARD takes disableMessage, ADD_CARD_AND_PAY takes consentMessage, and any
     * other flow adds nothing. Other types take consentMessage when present. An empty result hides
     * the view instead of setting text.
     */
    private fun setConsentMessage(consentData: ConsentData, flow: CardConsentFlowEnum) {
        var consentMessageBuilder = StringBuilder()
        if (consentData.consentType == ConsentType.NONE) {
            if (flow == CardConsentFlowEnum.ADD_CARD) {
                consentMessageBuilder.append(consentData.disableMessage)
            } else if (flow == CardConsentFlowEnum.ADD_CARD_AND_PAY) {
                consentMessageBuilder.append(consentData.consentMessage.orEmpty())
            }
        } else {
            if (!consentData.consentMessage.isNullOrEmpty()) {
                consentMessageBuilder.append(consentData.consentMessage)
            }
        }
        if (consentMessageBuilder.isNotEmpty()) {
            val knowMore: String
            // The link line is added only when tokenisationKnowMoreData exists; otherwise knowMore
            // stays empty, which skips the span step below.
            if (consentData.tokenisationKnowMoreData == null) {
                knowMore = ""
            } else {
                knowMore = resources.getString(R.string.dpay_know_more)
                consentMessageBuilder.append("\n")
                    .append("$knowMore ")
            }
            var message = consentMessageBuilder.toString()
            var spannableString: SpannableStringBuilder
            if (consentData.consentType == ConsentType.NONE) {
                // The note goes in front of the message, so the link stays at the end and the
                // offsets taken from message.length below still point at it.
                message = "${resources.getString(R.string.dpay_note_str)} $message"
                spannableString = SpannableStringBuilder(message)
                // This bolds a fixed range of the first five characters, at the start of the note
                // prefix.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString = SpannableStringBuilder(message)
            }
            if (knowMore.isNotEmpty()) {
                // The "know more" text sits at the end of the message, followed by one space
                spannableString.setSpan(
                    object : ClickableSpan() {
                        // The tap goes through the shared listener, and nothing happens if none is
                        // registered.
                        override fun onClick(view: View) {
                            listener?.onKnowMoreClick()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // consentData.textColor is applied only when it is a valid color,
                            // as in applyColors; otherwise the default link color is kept.
                            if (consentData.textColor.orEmpty().isValidColor()) {
                                ds.color = Color.parseColor(consentData.textColor)
                            }
                            ds.isUnderlineText = true
                        }
                    },
                    message.length - knowMore.length - 1,
                    message.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // This span uses the same range as the clickable span. With a 40-character message
                // ending in a 9-character link and one space, the start is 40-9-1=30 and the
                // exclusive end is 39, covering indexes 30 to 38.
                spannableString.setSpan(
                    UnderlineSpan(),
                    message.length - knowMore.length - 1,
                    message.length - 1,
                    0
                )
            }
            tvConsentMessage.text = spannableString
        } else {
            visibility = View.GONE
        }
    }

    /**
     * This unchecks the box as well as hiding it, so isConsentChecked returns false until
     * setCheckBox or setConsentData sets it again.
     */
    fun hideConsent() {
        visibility = View.GONE
        cbConsentBox.isChecked = false
        cbConsentBox.visibility = View.GONE
    }

    /**
     * This replaces any earlier listener, and the same listener also receives onConsentChanged
     * from the checkbox.
     */
    fun setOnKnowMoreTextClickListener(listener: ConsentListener) {
        this.listener = listener
    }

    interface ConsentListener {
        fun onKnowMoreClick()

        fun onConsentChanged(isChecked: Boolean)
    }
}
