/*
 * Lists a header row and then one row per UPI app, from an item list fixed at construction.
 * Tapping an app row reports that app to the listener. getItemViewType marks the header 0 and apps
 * 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only app rows.
 * One plain Holder serves both types because binding reads its views straight from itemView.
 */
package shared

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.isValidColor
import com.alralin.commons.upi.UpiApp
import com.lib.dreampay.R

/** A row of the UPI apps list: the header, then one row per app. */
sealed class UpiListItem {
    object Header : UpiListItem()

    data class App(val app: UpiApp) : UpiListItem()
}

/** Told which UPI app the user tapped. */
fun interface AppClickListener {
    fun onAppClicked(app: UpiApp)
}

/** The UPI apps list: each app by its name, with its health message when the server reports one; a tap picks the app. */
class UpiAppsAdapter(private val listener: AppClickListener, private val items: List<UpiListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    /**
     * Every non-header item, so every App, gets type 1, and onCreateViewHolder picks its layout
     * from these two values alone.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is UpiListItem.Header) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) R.layout.item_upi_header else R.layout.item_upi_app, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header carries no data, so its row stays as inflated.
        val item = items[position] as? UpiListItem.App ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.upi_app_name).text = item.app.displayName
        val healthView = view.findViewById<View>(R.id.upi_app_health)
        val health = item.app.upiHealth
        // A null health or an empty message hides the health view with GONE, so that part of the
        // row takes no space.
        healthView.visibility = if (health != null && health.healthMessage.isNotEmpty()) View.VISIBLE else View.GONE
        if (health != null) {
            val message = healthView.findViewById<TextView>(R.id.health_message)
            message.text = health.healthMessage
            // Color.parseColor throws on a string it can't read, so the color is applied only
            // after isValidColor passes; otherwise the text keeps the color it already has.
            if (health.textColor.isValidColor()) message.setTextColor(Color.parseColor(health.textColor))
        }
        // A new click listener is set on every bind, because a recycled row must report the app it
        // now shows.
        view.setOnClickListener { listener.onAppClicked(item.app) }
    }
}
