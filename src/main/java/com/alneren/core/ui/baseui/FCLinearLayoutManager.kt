package com.alneren.core.ui.baseui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The vertical layout of the app's lists. */
class FCLinearLayoutManager(context: Context) : LinearLayoutManager(context)
