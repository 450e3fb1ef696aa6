package o

import android.text.TextUtils
import android.widget.ExpandableListView

object MockResponseManager {
    private var api: MockApi? = null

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
    fun setApi(api: MockApi?) {
        MockResponseManager.api = api
    }

    @JvmStatic
    fun fetchMockResponse(deviceId: String) {
        // Mock responses are fetched only in automator or perf builds; otherwise the api stays
        // unset.
        if (BuildFlags.isAutomatorBuild || BuildFlags.isPerfBuild) {
            MockFetcher().fetch(deviceId).enqueue(object: MockCallback<MockApi> {
                override fun onResponse(call: MockCall<MockApi>, response: MockResponse<MockApi>) {
                    if (response.isSuccessful) {
                        // An unsuccessful response leaves the previous api in place; a null body
                        // clears it.
                        setApi(response.body())
                    }
                }

                override fun onFailure(call: MockCall<MockApi>, t: Throwable) {
                    tag.report("Sendbird mock response fetching failed")
                }
            })
        }
    }

    @JvmStatic
    fun newCall(key: String): MockRequest {
        // Throws if no api has been set, either because no fetch succeeded or because this is not
        // an automator or perf build.
        return api!!.newCall(key)
    }

    @JvmStatic
    fun findChild(key: String): MockApi? {
        // Returns null instead of throwing when no api is set.
        return api?.child(key)
    }

    @JvmStatic
    fun getChild(key: String): MockApi {
        return api!!.child(key)
    }
}
