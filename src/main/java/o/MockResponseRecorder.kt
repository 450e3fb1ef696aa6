/*
 * Remembers the metadata of the last ten recorded responses and lets callers look one up by URL.
 * Both record and lookup block the calling thread with runBlocking. They reach the list only
 * through ResponseStore, whose mutex lets one block at a time touch it.
 */
package o

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MockResponseRecorder {
    companion object {
        private const val MAX_RESPONSE_LENGTH = 10

        private val store = ResponseStore()

        fun record(
            baseUrl: String,
            headers: String,
            httpStatusCode: Int,
            cdnErrorType: String
        ) = runBlocking {
            val rHeaders = ResponseMetaData(baseUrl, headers, httpStatusCode, cdnErrorType)
            store.modifyMyList {
                // Keeps at most ten entries: once the list is full, the oldest entry at index 0 is
                // dropped before appending, so an eleventh record evicts the first.
                if (size >= MAX_RESPONSE_LENGTH) {
                    removeAt(0)
                }
                add(rHeaders)
            }
        }

        @Throws(InterruptedException::class)
        fun lookup(
            url: String
        ) = runBlocking {
            // Returned unchanged when no entry matches, with headers "{}" and status -1.
            var responseMetaData = ResponseMetaData(url, "{}", -1, "")
            store.modifyMyList {
                for (data in this) {
                    if (data.url == url) {
                        responseMetaData = data
                        break
                    }
                }
            }
            responseMetaData
        }
    }

    class ResponseStore {
        private val responses = mutableListOf<ResponseMetaData>()
        private val mutex = Mutex()

        suspend fun modifyMyList(block: MutableList<ResponseMetaData>.() -> Unit) {
            mutex.withLock {
                block(responses)
            }
        }
    }

    data class ResponseMetaData(
        val url: String,
        val responseHeaders: String,
        val httpStatusCode: Int,
        val cdnErrorType: String
    )
}
