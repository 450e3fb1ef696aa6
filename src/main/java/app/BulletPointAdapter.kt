/*
 * Each row is a plain TextView created in code rather than inflated. Bullet rows get a bullet and
 * a space in front of their text.
 */
package app

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Shows an information sheet's rows; bullet rows start with a bullet. */
class BulletPointAdapter(private val items: List<BulletPointItem>) : RecyclerView.Adapter<BulletPointAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = if (item.isBullet) "\u2022 ${item.text}" else item.text
    }

    override fun getItemCount() = items.size
}
