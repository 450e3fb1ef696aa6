/*
 * Shows a bottom sheet listing streaming quality options and reports the chosen one through a
 * selection listener. The presenter comes from the IrctcAnalytics singleton and receives the
 * listener the first time it is accessed. Page-model updates rebind the layout, and only the first
 * update configures the list: layout manager, divider, items and preselected entry. The sheet
 * opens fully expanded on start and dismisses itself when it gets a view event of type 1002.
 */
package com.app.dream11.leaguelisting.streamingquality

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11Pro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ViewEvent as BaseEvent
import common.BasePresenter
import shared.IrctcAnalytics
import shared.StreamingQualityAdapter
import app.StreamingQualityVm as StreamingQualityPresenter
import o.StreamingQualityItemVm as StreamingQualityItem
import o.StreamingQualityPageModel as StreamingQualityPageVM

class StreamingQualityBottomSheet : NewBottomSheetFragment<StreamingQualityPageVM>() {

  interface OnQualitySelectedListener {
    fun onQualitySelected(qualityKey: String, qualityName: String)
  }

  /**
   * Call the setter before the presenter is first read; the lazy block copies this value once, so
   * later changes never reach the presenter.
   */
  var listener: OnQualitySelectedListener? = null

  fun setOnQualitySelectedListener(listener: OnQualitySelectedListener?) {
    this.listener = listener
  }
  private var adapter = StreamingQualityAdapter<StreamingQualityItem>()

  /**
   * Initialized on first access, normally through getPresenter, and reused after that.
   */
  val streamingQualityPresenter: StreamingQualityPresenter by lazy {
    val presenter = IrctcAnalytics.getInstance()
      .getStreamingQualityPresenter()
    presenter.setSelectionListener(listener)
    presenter
  }

  override fun getPresenter(): BasePresenter<StreamingQualityPageVM> {
    return streamingQualityPresenter
  }

  override fun onPageVMUpdate(pageVM: StreamingQualityPageVM) {
    binding?.setVariable(62, pageVM)

    val rv = requireView().findViewById<DreamRecyclerView>(R.id.rvStreamingQuality)
    // Setup runs only while no adapter is attached, so later page-model updates rebind the layout
    // but never reset the adapter's items or selection.
    if (rv.adapter == null) {
      rv.layoutManager = Dream11NPALinearLayoutManager(context)
      val dividerItemDecoration = DividerItemDecoration(
        context, DividerItemDecoration.VERTICAL
      )
      // With no context the drawable is null, and the decoration keeps its default divider.
      val singleLineDivider = context?.let {
        ContextCompat.getDrawable(
          it,
          R.drawable.single_line_divider
        )
      }
      singleLineDivider?.let { dividerItemDecoration.setDrawable(it) }
      rv.addItemDecoration(dividerItemDecoration)
      adapter.setItems(pageVM.items)
      // Takes the first item whose selected flag is true, or null if none is. For example, flags
      // [false, true, true] select the second item.
      adapter.selectedQuality = pageVM.items.firstOrNull { it.selected.get() == true }
      rv.adapter = adapter
    }
  }

  override fun onStart() {
    super.onStart()
    // Expanding here opens the sheet at full height instead of its collapsed peek height.
    val behavior = BottomSheetBehavior.from(binding?.root?.parent as View)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
    if (event is BaseEvent && event.eventType() == 1002) {
      dismiss()
    }
  }

  override fun getFragmentLayout(): Int {
    return 2131558538
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
