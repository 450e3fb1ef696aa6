/*
 * Maps the GoogleDai GraphQL fragment with Apollo. Mapper.read pulls five string fields from a
 * response through the ResponseField entries in index order. marshaller writes them back through
 * the same entries in the same order. equals, hashCode and toString work over the values field by
 * field. queryParams comes in and goes out as one string and is not split into parts.
 */
package o;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/** GraphQL fragment GoogleDai on Dai. Server-side ad stream data: the stitched stream URL, its query parameters, asset key and SDK type. */
public class GoogleDai {
    public static final String FRAGMENT_DEFINITION = "fragment GoogleDai on Dai { __typename ssaiUrl queryParams assetKey sdkType }";

    /**
     * Indexes 0 to 4 are used by both read and marshal, so reordering this array changes both
     * alike; only __typename is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("ssaiUrl", "ssaiUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("queryParams", "queryParams", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("assetKey", "assetKey", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("sdkType", "sdkType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private final String __typename;
    private final String ssaiUrl;
    private final String queryParams;
    private final String assetKey;
    private final String sdkType;

    public GoogleDai(String __typename, String ssaiUrl, String queryParams, String assetKey, String sdkType) {
        // A null __typename throws with the message "__typename == null"; the other four fields
        // keep null as read.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.ssaiUrl = ssaiUrl;
        this.queryParams = queryParams;
        this.assetKey = assetKey;
        this.sdkType = sdkType;
    }

    public String __typename() {
        return __typename;
    }

    public String ssaiUrl() {
        return ssaiUrl;
    }

    public String queryParams() {
        return queryParams;
    }

    public String assetKey() {
        return assetKey;
    }

    public String sdkType() {
        return sdkType;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeString($responseFields[1], ssaiUrl);
                writer.writeString($responseFields[2], queryParams);
                writer.writeString($responseFields[3], assetKey);
                writer.writeString($responseFields[4], sdkType);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GoogleDai)) return false;
        GoogleDai that = (GoogleDai) o;
        // Each nullable field matches when both sides are null or both are equal, so two instances
        // read from identical responses compare equal.
        return __typename.equals(that.__typename) && (ssaiUrl == null ? that.ssaiUrl == null : ssaiUrl.equals(that.ssaiUrl)) && (queryParams == null ? that.queryParams == null : queryParams.equals(that.queryParams)) && (assetKey == null ? that.assetKey == null : assetKey.equals(that.assetKey)) && (sdkType == null ? that.sdkType == null : sdkType.equals(that.sdkType));
    }

    @Override
    public int hashCode() {
        int h = __typename.hashCode();
        // Folds the fields in order with h = h * 31 + fieldHash, where null counts as 0. With all
        // four nullable fields null, h = __typename.hashCode() * 923521 (31 to the fourth),
        // wrapping on int overflow.
        h = h * 31 + (ssaiUrl == null ? 0 : ssaiUrl.hashCode()); h = h * 31 + (queryParams == null ? 0 : queryParams.hashCode()); h = h * 31 + (assetKey == null ? 0 : assetKey.hashCode()); h = h * 31 + (sdkType == null ? 0 : sdkType.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // __typename is left out of the text.
        return "GoogleDai{" + "ssaiUrl=" + ssaiUrl + ", " + "queryParams=" + queryParams + ", " + "assetKey=" + assetKey + ", " + "sdkType=" + sdkType + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<GoogleDai> {
        @Override
        public GoogleDai map(ResponseReader reader) {
            return read(reader);
        }

        /**
         * Reads in the same order that marshal writes, index 0 through 4.
         */
        public static GoogleDai read(ResponseReader reader) {
            String __typename = reader.readString($responseFields[0]);
            String ssaiUrl = reader.readString($responseFields[1]);
            String queryParams = reader.readString($responseFields[2]);
            String assetKey = reader.readString($responseFields[3]);
            String sdkType = reader.readString($responseFields[4]);
            // If the reader returns null for __typename, the constructor's null check throws here.
            return new GoogleDai(__typename, ssaiUrl, queryParams, assetKey, sdkType);
        }
    }
}
