package com.fentavio.storyly

import android.content.Context
import android.widget.FrameLayout

/** The stories library's story bar view, which a StorylyActions delegate sets up, fills and shows. */
open class StorylyView(context: Context) : FrameLayout(context)
