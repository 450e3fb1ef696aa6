/*
 * setArgs copies an ActionSheetArgs into the sheet's argument fields. onCreateView then builds the
 * layout in code from them, once, so setArgs must come before the view is made, and a later call
 * does not change what is shown. Each button goes through answer, which calls the parent fragment
 * if it implements DPayBottomSheet.Action and closes the sheet either way. The close then also
 * reaches BaseBottomSheet's dismiss notice.
 */
package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.bumptech.glide.Glide
import o.ScreenArgs
import shared.argument
import shared.listArgument

/**
 * An information sheet of the payment screens (the card consent's know-more): its icon, header, messages, bullet
 * points and info link; OK (and Cancel with [ActionMode.DOUBLE_ACTION]) goes back to the screen that showed it with
 * the sheet's request code, then the sheet closes.
 */
class ActionBottomSheet : BaseBottomSheet() {
    private var requestCode by argument("request_code", -1)
    private var actionMode by argument("action_mode", ActionMode.SINGLE_ACTION)
    private var iconUrl by argument("icon_url", "")
    private var header by argument("header", "")
    private var lines by listArgument("lines", ArrayList<String>())

    fun setArgs(args: ScreenArgs.ActionSheetArgs) {
        requestCode = args.requestCode
        actionMode = args.actionMode
        iconUrl = args.iconUrl.orEmpty()
        header = args.header.orEmpty()
        // Lines keep this order: long messages, then bullets prefixed "• ", then the link text, or
        // the link itself when it has no text. Example: messages ["A"], bullets ["x"] and link "L"
        // with no text give ["A", "• x", "L"]. With neither link, nothing is added.
        lines = ArrayList(args.longMessages.orEmpty() + args.bulletPointers.orEmpty().map { "• $it" } +
            listOfNotNull(args.infoLinkText ?: args.infoLink))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).also {
                // With no URL, no load starts and the image view stays empty. Glide is tied to the
                // application context, not to the sheet.
                if (iconUrl.isNotEmpty()) Glide.with(context.applicationContext).load(iconUrl).into(it)
            })
            addView(TextView(context).apply { text = header })
            lines.forEach { line -> addView(TextView(context).apply { text = line }) }
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener { answer { it.onPrimaryAction(requestCode) } }
            })
            if (actionMode == ActionMode.DOUBLE_ACTION) {
                addView(Button(context).apply {
                    text = "Cancel"
                    setOnClickListener { answer { it.onSecondaryAction(requestCode) } }
                })
            }
        }

    private fun answer(action: (DPayBottomSheet.Action) -> Unit) {
        (parentFragment as? DPayBottomSheet.Action)?.let(action)
        dismiss()
    }
}
