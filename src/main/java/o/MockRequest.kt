package o

import com.google.gson.JsonElement

/** A mocked request of the automator's mock server: its name and the answer the mocks give it (null: none). */
class MockRequest(val key: String, val response: JsonElement?)
