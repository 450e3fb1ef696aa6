/*
 * Supplies the header row of an expandable section. It holds the header text set through
 * setPosition, which defaults to empty, and binds that text into the row. The row's activated flag
 * mirrors the expanded state. A tap runs the given toggle and then notifies the listener.
 */
package common

import android.view.View
import android.widget.TextView

/** A benefit's header row (its name); a tap opens or closes the passes that include it. */
class BenefitsParentAdapter(private val layout: Int) : ExpandableAdapter.Listener {
    interface Listener {
        fun onToggled()
    }

    private var listener: Listener? = null
    private var header = ""
    private var position = 0

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPosition(header: String, position: Int) {
        this.header = header
        this.position = position
    }

    override fun headerLayout() = layout

    override fun bindHeader(view: View, expanded: Boolean, toggle: () -> Unit) {
        view.findViewById<TextView>(R.id.benefit_header)?.text = header
        // The activated state lets state-list drawables and colours in the row show the expanded
        // look.
        view.isActivated = expanded
        view.setOnClickListener {
            // The toggle runs first, so it has already been applied by the time onToggled is
            // called.
            toggle()
            listener?.onToggled()
        }
    }
}
