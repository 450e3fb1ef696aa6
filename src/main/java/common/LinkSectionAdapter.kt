/*
 * Sets the click handlers each time a row view is bound and reports taps to whichever listener is
 * set at that moment; taps before a listener is set are ignored.
 */
package common

import android.content.Context
import android.view.View
import android.widget.TextView

/** The listing's link row (terms of the passes): a tap on the link or on the row is reported. */
class LinkSectionAdapter(private val context: Context, layout: Int) : StaticViewAdapter(layout) {
    interface Listener {
        fun onLinkClicked()
        fun onSectionClicked()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onBindView(view: View, position: Int) {
        view.setOnClickListener { listener?.onSectionClicked() }
        // The link text handles its own clicks, so a tap on it reports only onLinkClicked; a row
        // without that view gets just the row handler.
        view.findViewById<TextView>(R.id.link_text)?.setOnClickListener { listener?.onLinkClicked() }
    }
}
