/*
 * Auto-advance runs as one Runnable posted on the view's own queue. Every setter and the attach go
 * through scheduleNext, which removes any pending post before posting again, so at most one
 * advance is waiting. Detaching cancels it and attaching restarts it.
 */
package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager whose pages go round: with auto-scroll on it moves to the next page every interval and
 * from the last page back to the first; the callback hears every page selected.
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /** Told which page is showing. */
    interface Callback {
        fun onPageSelected(position: Int)
    }

    private var autoScroll = false
    private var interval = DEFAULT_INTERVAL_MS
    private var callback: Callback? = null
    private val scrollToNext = Runnable {
        val count = getCount()
        // With 3 pages at position 2, (2 + 1) % 3 gives 0, so it wraps to the first page; with 0
        // or 1 page it skips the move but keeps the timer going.
        if (count > 1) setCurrentItem((currentItem + 1) % count, true)
        scheduleNext()
    }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                callback?.onPageSelected(position)
            }
        })
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
        scheduleNext()
    }

    fun setAutoScrollTimeInterval(intervalMs: Long) {
        interval = intervalMs
        scheduleNext()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun getCount(): Int = adapter?.count ?: 0

    /** Rebuilds the pages from the adapter and starts again from the first one. */
    fun refresh() {
        adapter?.notifyDataSetChanged()
        // When the pager already sits on page 0, ViewPager fires no page-selected event, so the
        // explicit call below is what tells the callback.
        setCurrentItem(0, false)
        callback?.onPageSelected(0)
        scheduleNext()
    }

    private fun scheduleNext() {
        removeCallbacks(scrollToNext)
        // Auto-scroll off, or a zero or negative interval, leaves nothing queued.
        if (autoScroll && interval > 0) postDelayed(scrollToNext, interval)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollToNext)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleNext()
    }

    private companion object {
        const val DEFAULT_INTERVAL_MS = 5000L
    }
}
