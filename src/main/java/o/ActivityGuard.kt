/*
 * of stores the link and returns this same object; with wraps a resolve of the stored link in a
 * Maybe.
 */
package o

import com.app.dream11.model.FlowState
import io.reactivex.Maybe

/**
 * Resolves a deep link to its flow state for a screen to open: of(url).with(resolver) gives the
 * flow state, or completes empty when the link names no screen.
 */
class ActivityGuard {
    private var url: String = ""

    fun of(url: String): ActivityGuard = apply { this.url = url }

    /**
     * Resolution waits for subscription and reads url then; a null result completes the Maybe
     * empty.
     */
    fun with(support: DeeplinkSupport): Maybe<FlowState> = Maybe.fromCallable { support.resolve(url) }
}
