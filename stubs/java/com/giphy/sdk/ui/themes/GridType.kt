package com.giphy.sdk.ui.themes

/** Giphy replacement: how a GIF grid lays out its items. */
enum class GridType { waterfall, carousel }
