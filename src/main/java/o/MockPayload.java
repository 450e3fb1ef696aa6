/*
 * A read-only view over a parsed JSON object of mocks. Gson builds it through the attached
 * Adapter, which turns any non-object document into an empty object. child walks nested groups,
 * and newCall picks out a single entry as a MockRequest. Lookups never yield a null payload, so
 * they can be chained.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A mock server's answer for this device (chat or feature-flag mocks), as MobitoApi reads it: a JSON object whose
 * keys name the mocked requests (or groups of them).
 */
@JsonAdapter(MockPayload.Adapter.class)
public final class MockPayload {
    /**
     * The tree is shared rather than copied: a child wraps the same nested JsonObject that its
     * parent holds.
     */
    private final JsonObject tree;

    public MockPayload() {
        this(new JsonObject());
    }

    MockPayload(JsonObject tree) {
        this.tree = tree;
    }

    /** The group of mocks under the key (empty when there is none). */
    public MockPayload child(String key) {
        JsonElement element = tree.get(key);
        // A missing key and a non-object value both give an empty group; for {"a":{"b":1}},
        // child("a").child("b") is empty because b is a number.
        return new MockPayload(element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject());
    }

    /** The mocked answer of the request named by the key (its response is null when none is mocked). */
    public MockRequest newCall(String key) {
        // An absent key gives a null response, but a key mapped to JSON null gives JsonNull, which
        // is not null.
        return new MockRequest(key, tree.get(key));
    }

    /** Reads and writes the payload as the JSON object it is. */
    static final class Adapter extends TypeAdapter<MockPayload> {
        @Override
        public void write(JsonWriter out, MockPayload value) throws IOException {
            // A null payload is written as {}, so writing never emits a JSON null.
            com.google.gson.internal.Streams.write(value == null ? new JsonObject() : value.tree, out);
        }

        @Override
        public MockPayload read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            // An array, a primitive or JSON null at the top level is read as an empty payload
            // instead of failing.
            return new MockPayload(element.isJsonObject() ? element.getAsJsonObject() : new JsonObject());
        }
    }
}
