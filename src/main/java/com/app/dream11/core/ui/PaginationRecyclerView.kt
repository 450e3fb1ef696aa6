/*
 * Wraps a BaseAdapter in a PaginatedAdapter, with a PaginationFooterAdapter footer when a
 * PaginationVM is given, and passes the adapter's next-page trigger on to a PaginationListener;
 * the binding adapters let layouts set the listener and turn paging on or off. Call
 * setPaginatedAdapter first, because the threshold and enable setters act only on an existing
 * paginatedAdapter and otherwise do nothing.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.app.dream11.chat.ui.PaginationFooterAdapter
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import common.PaginatedAdapter

class PaginationRecyclerView: DreamRecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var paginatedAdapter: PaginatedAdapter? = null

    private var paginationListener: PaginationListener? = null

    /**
     * The listener is read each time the trigger fires, so a listener set after paging was enabled
     * is still called.
     */
    private val nextPageTrigger = PaginatedAdapter.Trigger {
        paginationListener?.onRequestNextPage()
    }

    fun setPaginationRecyclerViewListener(paginationListener: PaginationListener?) {
        this.paginationListener = paginationListener
    }


    companion object Bindings{
        @JvmStatic
        @BindingAdapter("enablePagination")
        fun setPagination(view: PaginationRecyclerView?, enabled: Boolean){
            (view as? PaginationRecyclerView)?.setPaginationEnabled(enabled)
        }

        @JvmStatic
        @BindingAdapter("paginationListener")
        fun setPaginationListener(view: PaginationRecyclerView?, action: PaginationListener?){
            (view as? PaginationRecyclerView)?.setPaginationRecyclerViewListener(action)
        }
    }


    /**
     * Each call builds a new PaginatedAdapter, so an earlier threshold or enabled state is not
     * carried over and must be set again.
     */
    fun setPaginatedAdapter(baseAdapter: BaseAdapter, pvm: PaginationVM? = null){
        paginatedAdapter = if(pvm != null) {
            PaginatedAdapter(baseAdapter, PaginationFooterAdapter(pvm))
        }else {
            PaginatedAdapter(baseAdapter)
        }
        adapter = paginatedAdapter
    }

    fun setPaginationThreshold(pageThreshold: Int){
        paginatedAdapter?.setThreshold(pageThreshold)
    }

    fun setPaginationEnabled(enabled: Boolean) {
        if(enabled) {
            paginatedAdapter?.setNextPageTrigger(nextPageTrigger)
        }else paginatedAdapter?.setNextPageTrigger(null)

        paginatedAdapter?.setEnabled(enabled)
    }


    interface PaginationListener{
        fun onRequestNextPage()
    }
}
