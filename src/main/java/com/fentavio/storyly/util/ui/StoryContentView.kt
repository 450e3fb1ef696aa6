package com.fentavio.storyly.util.ui

import android.content.Context
import android.widget.RelativeLayout

/** The full-story overlay a layer opens its panels in. */
class StoryContentView(context: Context) : RelativeLayout(context)
