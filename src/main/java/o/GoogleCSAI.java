/*
 * Maps the GoogleCSAI GraphQL fragment with Apollo. Mapper.read pulls __typename and adTagUrl from
 * a response through the ResponseField entries, and marshaller writes them back through the same
 * entries. equals and hashCode compare both fields.
 */
package o;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/** GraphQL fragment GoogleCSAI on IMA. Client-side ad data: the ad tag to request ads from. */
public class GoogleCSAI {
    public static final String FRAGMENT_DEFINITION = "fragment GoogleCSAI on IMA { __typename adTagUrl }";

    /**
     * read and marshal use the same index order; the fourth argument marks a field optional, so
     * only adTagUrl may be absent.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("adTagUrl", "adTagUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private final String __typename;
    private final String adTagUrl;

    public GoogleCSAI(String __typename, String adTagUrl) {
        // Utils.checkNotNull throws with the message "__typename == null", so a response read
        // without __typename fails here, while a null adTagUrl is kept.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.adTagUrl = adTagUrl;
    }

    public String __typename() {
        return __typename;
    }

    public String adTagUrl() {
        return adTagUrl;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeString($responseFields[1], adTagUrl);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoogleCSAI)) return false;
        GoogleCSAI that = (GoogleCSAI) o;
        return __typename.equals(that.__typename) && (adTagUrl == null ? that.adTagUrl == null : adTagUrl.equals(that.adTagUrl));
    }

    @Override
    public int hashCode() {
        int h = __typename.hashCode();
        // A null adTagUrl adds 0, giving h = __typename.hashCode() * 31; otherwise the URL's hash
        // is added to that product.
        h = h * 31 + (adTagUrl == null ? 0 : adTagUrl.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // __typename is left out of the text, so instances that differ only there print the same.
        return "GoogleCSAI{" + "adTagUrl=" + adTagUrl + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<GoogleCSAI> {
        @Override
        public GoogleCSAI map(ResponseReader reader) {
            // Delegates to static read, which callers can use without a Mapper instance.
            return read(reader);
        }

        public static GoogleCSAI read(ResponseReader reader) {
            String __typename = reader.readString($responseFields[0]);
            String adTagUrl = reader.readString($responseFields[1]);
            return new GoogleCSAI(__typename, adTagUrl);
        }
    }
}
