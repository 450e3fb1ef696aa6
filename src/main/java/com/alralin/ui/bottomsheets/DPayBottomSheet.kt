/*
 * setArgs copies a DPayArguments into the sheet's argument fields. onViewCreated reads them once
 * to fill the bottomsheet_dpay layout, so they have to be set before the view is made. A tap calls
 * the parent fragment through Action when it implements it, ActionListener included since it
 * extends Action. The sheet is then dismissed, which in turn reaches BaseBottomSheet's dismiss
 * notice.
 */
package com.alralin.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.alralin.ui.BaseBottomSheet
import com.lib.dreampay.R
import o.ScreenArgs
import shared.argument

/**
 * A payment question sheet: a title, a message and one or two actions. The fragment that shows it
 * gets the tapped action with the sheet's request code, then the sheet closes.
 */
class DPayBottomSheet : BaseBottomSheet() {
    private var title by argument("title", "")
    private var message by argument("message", "")
    /**
     * The parent gets this code back with each action, which lets one parent tell its sheets
     * apart.
     */
    private var requestCode by argument("request_code", -1)
    private var primaryText by argument("primary_text", "")
    private var secondaryText by argument("secondary_text", "")

    interface Action {
        fun onPrimaryAction(code: Int)
        fun onSecondaryAction(code: Int)
    }

    interface ActionListener : Action

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_dpay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.sheet_title).text = title
        view.findViewById<TextView>(R.id.sheet_message).text = message
        val primary = view.findViewById<Button>(R.id.primary_action)
        val secondary = view.findViewById<Button>(R.id.secondary_action)
        primary.text = primaryText
        // The callback runs before dismiss. A parent that is not an Action gets nothing, but the
        // sheet still closes.
        primary.setOnClickListener {
            (parentFragment as? Action)?.onPrimaryAction(requestCode)
            dismiss()
        }
        // An empty secondary text makes a one-action sheet: the button is hidden and gets no
        // listener.
        if (secondaryText.isEmpty()) {
            secondary.visibility = View.GONE
        } else {
            secondary.text = secondaryText
            secondary.setOnClickListener {
                (parentFragment as? Action)?.onSecondaryAction(requestCode)
                dismiss()
            }
        }
    }

    fun setArgs(args: ScreenArgs.DPayArguments) {
        title = args.title
        message = args.message
        requestCode = args.requestCode
        primaryText = args.primaryText
        secondaryText = args.secondaryText
    }
}
