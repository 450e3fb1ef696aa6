/*
 * Maps list positions to three view types and gives each created holder a fixed view: the shared
 * header, the footer, or the next JS-rendered cell from the pool. Binding converts the position to
 * a data index, applies that row's condition to the cell's conditional parts and reports the
 * index.
 */
package listadapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.view.ReactViewGroup
import com.garmeza.react.dreamlist.DreamListCell
import com.garmeza.react.dreamlist.DreamListConditional

/**
 * Adapter of the native list: JS renders a pool of cells once, and each row reuses one of them.
 * Binding a row tells JS the row's index (onBindIndex) so it fills that cell. An optional header
 * sits at position 0 and an optional footer (a plain child) after the last row.
 */
class DreamListAdapter : RecyclerView.Adapter<DreamListAdapter.CellHolder>() {
  class CellHolder(view: View) : RecyclerView.ViewHolder(view)

  /**
   * Kept in the order addCell received them; the n-th cell holder created gets the n-th cell, so
   * the pool size caps how many holders show real content.
   */
  private val cellPool = ArrayList<DreamListCell>()
  private var header: ReactViewGroup? = null
  private var footer: ReactViewGroup? = null
  /**
   * One Boolean per data row, read by index in applyConditions; a short array or a null entry
   * hides that row's conditional parts.
   */
  private var conditions: ReadableArray? = null
  private var context: ThemedReactContext? = null

  /** The rows from JS; one list row per entry. */
  var data: ReadableArray? = null

  /** Whether the header shows expanded; toggled by the list's onHeaderChange command. */
  var isExpanded: Boolean = true

  /**
   * footer is private and only addChild sets it, always to a non-null view, so once a footer
   * arrives it counts as one extra row from then on.
   */
  val footerVisible: Boolean
    get() = footer != null

  /** How many pooled cells JS has rendered so far. */
  val poolSize: Int
    get() = cellPool.size

  fun addHeader(view: ReactViewGroup) {
    header = view
  }

  fun removeHeader(view: ReactViewGroup) {
    // Only the header currently held is dropped; passing any other view leaves it in place.
    if (header == view) {
      header = null
    }
  }

  fun addCell(cell: DreamListCell) {
    cellPool.add(cell)
  }

  fun addChild(child: ReactViewGroup) {
    footer = child
  }

  fun setConditions(conditions: ReadableArray?) {
    this.conditions = conditions
  }

  fun setContext(context: ThemedReactContext?) {
    this.context = context
  }

  private fun headerCount() = if (header != null) 1 else 0

  /**
   * Example: header set, 3 data rows and a footer give 5 items; position 0 is the header, 1 to 3
   * are data rows 0 to 2, and 4 is the footer.
   */
  override fun getItemCount(): Int = headerCount() + (data?.size() ?: 0) + (if (footerVisible) 1 else 0)

  override fun getItemViewType(position: Int): Int = when {
    header != null && position == 0 -> TYPE_HEADER
    // The header test runs first, so with a header and a footer but no data, position 0 is the
    // header and position 1 the footer.
    footer != null && position == itemCount - 1 -> TYPE_FOOTER
    else -> TYPE_CELL
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
    // The chosen view is detached from any earlier parent before wrapping, since a view can sit in
    // only one parent.
    val view: View = when (viewType) {
      TYPE_HEADER -> header!!
      TYPE_FOOTER -> footer!!
      // Each holder takes the next pooled cell; past the pool an empty row stands in, since one
      // cell cannot sit in two rows.
      else -> if (createdCells < cellPool.size) cellPool[createdCells++] else FrameLayout(parent.context)
    }
    (view.parent as? ViewGroup)?.removeView(view)
    return CellHolder(view)
  }

  /**
   * Counts pooled cells already handed out; it only increases, so no cell goes to a second holder.
   */
  private var createdCells = 0

  /** A changed row is rebound in its own holder: a second holder would need a second cell. */
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
  }

  override fun onBindViewHolder(holder: CellHolder, position: Int) {
    val cell = holder.itemView as? DreamListCell ?: return
    // Removes the header's slot, e.g. position 3 with a header is data index 2.
    val index = position - headerCount()
    applyConditions(cell, index)
    cell.notifyBindIndex(index)
  }

  /** A conditional part of a cell shows only when the row's condition is true. */
  private fun applyConditions(view: View, index: Int) {
    if (view is DreamListConditional && view.isConditional) {
      val rows = conditions
      // Example: conditions [true, null] shows the part for index 0 and hides it for index 1 and
      // for any index past the end.
      val shown = rows != null && index < rows.size() && !rows.isNull(index) && rows.getBoolean(index)
      view.visibility = if (shown) View.VISIBLE else View.GONE
    }
    // Recursion covers the whole subtree, including children of a conditional view, so nested
    // parts follow the same row flag.
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) {
        applyConditions(view.getChildAt(i), index)
      }
    }
  }

  companion object {
    const val TYPE_HEADER = 0
    const val TYPE_CELL = 1
    const val TYPE_FOOTER = 2
  }
}
