/*
 * Shows a list of passes in a bottom sheet dialog that peeks at 85% of the display height, can
 * grow to full height, and loads more pages as the list nears its end. onCreateView inflates the
 * binding and makes its toolbar the activity's action bar. onViewCreated then initializes
 * PaymentSdk before initViews and setupBottomSheetBehavior, so the SDK is set up before the first
 * loadPasses call. PassesManager reports results through a failure lambda and a success lambda,
 * which hide the progress bar and either fill the adapter or show an error. The sheet callback
 * locks dragging once the sheet is expanded, and a list scroll listener decides when it can be
 * dragged again.
 */
package com.alneren.payment.components.fcPasses

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.GetOrdersQuery
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.abs
import o.BR
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.EndlessScrollListener
import o.PassActionHandler
import o.PassClickListener
import o.PassItemDecoration
import o.PassesAdapter
import o.PassesManager
import o.PassesSheetBinding
import o.PaymentSdk
import o.R
import o.log
import o.openUrl
import o.showError

class FCPassesBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read later by the load callbacks and listeners, so nothing may touch
     * it before the view is created.
     */
    lateinit var binding: PassesSheetBinding

    /**
     * Cached on first use. The cast throws if the dialog is null or is not a BottomSheetDialog.
     */
    private val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PassesSheetBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected is called for this
        // fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PaymentSdk.initialize(requireContext().applicationContext, "", false)
        initViews()
        setupBottomSheetBehavior()
    }

    private fun initViews() {
        // Show the toolbar only while the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                binding.toolbar.visibility = if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) View.VISIBLE else View.GONE
            },
        )
        binding.setVariable(BR.intentParser, false)
        val dashPassClickListener = object : PassClickListener {
            override fun onPassClicked(edge: GetOrdersQuery.Edge) {
                log("pass clicked $edge")
            }

            override fun onTermsClicked() {
                openUrl(requireContext(), R.string.terms_conditions_url)
            }

            override fun onHelpClicked() {
                openUrl(requireContext(), R.string.help_url)
            }
        }
        val adapter = PassesAdapter(dashPassClickListener)
        adapter.setListener(PassActionHandler.getInstance())
        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(PassItemDecoration())
        // The result can arrive after the fragment is detached, when requireContext would throw,
        // so the isAdded check skips it. A null message falls back to the generic error string.
        val failure: (String?) -> Unit = {
            if (isAdded) {
                binding.progressBar.visibility = View.GONE
                showError(requireContext(), it ?: getString(R.string.fc_something_went_wrong))
            }
        }
        // Shows the empty-state text only for an empty result. The adapter receives a new
        // ArrayList built from the result rather than the list itself.
        val fcPassesManager = PassesManager(failure) {
            adapter.hideLoader()
            binding.progressBar.visibility = View.GONE
            binding.tvNoPasses.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.setPasses(ArrayList(it))
        }
        fcPassesManager.loadPasses()
        // The paging listener asks isLoading and isLastPage before it calls onLoadMore. onLoadMore
        // moves the adapter to its next page before asking the manager for more passes.
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
            override fun isLoading(): Boolean = fcPassesManager.isLoading()

            override fun isLastPage(): Boolean = adapter.isLastPage()

            override fun onLoadMore() {
                adapter.nextPage()
                fcPassesManager.loadMore()
            }
        })
        binding.closeButton.setOnClickListener { dialog?.dismiss() }
    }

    private fun setupBottomSheetBehavior() {
        // At STATE_EXPANDED, sheet dragging is turned off so that finger drags scroll the list
        // instead of moving the sheet.
        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                log("on statechanged $newState")
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    (dialog as BottomSheetDialog).behavior.setDraggable(false)
                    binding.recyclerView.isNestedScrollingEnabled = true
                }
            }
        })
        // Once expanded, the sheet is draggable again only when the list is back at its top
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Records whether the last user drag left the list needing to keep its own scroll.
            private var nestedEnabled = false
            private var isDragging = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                log("scroll state :$newState nestedEnabled $nestedEnabled")
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> isDragging = true
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Decided only once scrolling settles: the sheet becomes draggable again
                        // only when nestedEnabled is false.
                        bottomSheetDialog.behavior.setDraggable(!nestedEnabled)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isDragging) {
                    // For example, dy = -30 with canScrollVertically(-1) false means an upward
                    // scroll that reached the top, so nestedEnabled is false and the sheet unlocks
                    // at idle. dy = 20 keeps it true, so the sheet stays locked.
                    nestedEnabled = dy >= 0 || recyclerView.canScrollVertically(-1)
                    log("dy $dy")
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // For example, a display 2000 px tall gives a peek height of 2000 * 85 / 100 = 1700 px.
        bottomSheetDialog.behavior.peekHeight = screenPeekHeight()
        val d: Dialog? = dialog
        if (d != null) {
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            // Stretching the Material sheet container to MATCH_PARENT lets the expanded sheet fill
            // the window instead of wrapping its content.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun screenPeekHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // If context is null, the metrics keep their default zero height, so the peek height comes
        // out as 0.
        val windowManager = context as Activity?
        windowManager?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height: Int = displayMetrics.heightPixels
        // Multiplying before dividing keeps the integer result. Computing 85 / 100 first would
        // give 0.
        return height * (85) / 100
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_pass_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Gives the same result as closeButton: the dialog is dismissed and the event is
            // marked as handled.
            R.id.close -> {
                dialog?.dismiss()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
