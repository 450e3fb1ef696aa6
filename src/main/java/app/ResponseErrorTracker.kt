/*
 * Each call builds one VideoStreamResponse event that holds the four arguments under fixed
 * property names and logs it through a new EventLogger. The class keeps no state between calls.
 */
package app

import com.app.dream11.model.NewEvents
import core.EventLogger

/** Reports a streaming server's answer (its headers, status and error type) to the app's analytics. */
class ResponseErrorTracker {
    companion object {
        fun trackResponse(url: String, headers: String, responseCode: Int, errorType: String) {
            EventLogger().log(
                NewEvents("VideoStreamResponse")
                    .addProperty("url", url)
                    .addProperty("headers", headers)
                    .addProperty("responseCode", responseCode)
                    .addProperty("errorType", errorType)
            )
        }
    }
}
