package com.giphy.sdk.ui.drawables

/** Giphy replacement: what a view does once a rendition has loaded (load the next one, or stop). */
enum class GifStepAction { NEXT, TERMINATE }
