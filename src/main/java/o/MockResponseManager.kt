/*
 * Keeps one process-wide MockPayload that answers keyed lookups once it has been fetched.
 * fetchMockResponse starts an asynchronous fetch, only on automator or perf builds, and on success
 * stores the body through setApi. newCall and getChild then read that payload and fail if nothing
 * was stored, while findChild returns null instead. Fetch failures are reported through the lazily
 * built tag.
 */
package o

import android.text.TextUtils
import android.widget.ExpandableListView
import common.BuildFlags
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MockResponseManager {
    /**
     * Null until setApi runs; a successful response with an empty body sets it back to null.
     */
    private var api: MockPayload? = null

    @JvmStatic
    val tag by unsafeLazy {
        // the tag's class is resolved from an encoded class reference
        val clazz = ClassLookup.find(
            ExpandableListView.getPackedPositionGroup(0L),
            13 - TextUtils.getOffsetAfter("", 0),
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar()
        ) as Class<*>
        ApiTag(clazz.canonicalName)
    }

    @JvmStatic
    fun setApi(api: MockPayload?) {
        MockResponseManager.api = api
    }

    @JvmStatic
    fun fetchMockResponse(deviceId: String) {
        if (BuildFlags.isAutomatorBuild || BuildFlags.isPerfBuild) {
            MockFetcher().fetch(deviceId).enqueue(object: Callback<MockPayload> {
                override fun onResponse(call: Call<MockPayload>, response: Response<MockPayload>) {
                    if (response.isSuccessful) {
                        setApi(response.body())
                    }
                }

                override fun onFailure(call: Call<MockPayload>, t: Throwable) {
                    tag.report("Sendbird mock response fetching failed")
                }
            })
        }
    }

    @JvmStatic
    fun newCall(key: String): MockRequest {
        // Throws NullPointerException when no payload has been stored yet.
        return api!!.newCall(key)
    }

    @JvmStatic
    fun findChild(key: String): MockPayload? {
        return api?.child(key)
    }

    @JvmStatic
    fun getChild(key: String): MockPayload {
        return api!!.child(key)
    }
}
