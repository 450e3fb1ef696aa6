package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.FrameLayout

/** A widget of a story page; o.UiVersions.syncLayer turns it on or off. */
open class Widget(context: Context) : FrameLayout(context)

/** A page of a story; o.UiVersions.syncLayer turns it on or off. */
open class Page(context: Context) : FrameLayout(context)
