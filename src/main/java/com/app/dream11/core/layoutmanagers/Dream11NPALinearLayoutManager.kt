/*
 * A LinearLayoutManager with predictive item animations turned off.
 */
package com.app.dream11.core.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Vertical LinearLayoutManager with No Predictive Animations (lists replaced while they animate). */
open class Dream11NPALinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    /**
     * RecyclerView then skips the pre-layout pass for adapter changes and animates only the final
     * layout.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
