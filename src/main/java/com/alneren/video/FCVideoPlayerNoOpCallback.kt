package com.alneren.video

import common.Callback

// Callback that intentionally does nothing when invoked.
class FCVideoPlayerNoOpCallback internal constructor() : Callback {
    /**
     * Invoking this has no effect, so callers receive no signal when it fires.
     */
    override fun onCallback() {}
}
