package com.fentavio.storyly.storylypresenter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The story bar: the horizontal list of story groups. OverScrollTouchHandler lets it be pulled past
 * either end and bounces it back.
 */
open class d(context: Context) : RecyclerView(context)
