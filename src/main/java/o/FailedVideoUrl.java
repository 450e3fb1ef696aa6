/*
 * Holds a URL and an error code and writes both as the string fields "url" and "errorCode" when
 * its marshaller runs.
 */
package o;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/** GraphQL input FailedVideoUrl: A stream URL that failed on this device, so the server can offer another. */
public final class FailedVideoUrl {
    private final String url;
    private final String errorCode;

    public FailedVideoUrl(String url, String errorCode) {
        this.url = url;
        this.errorCode = errorCode;
    }

    public String url() {
        return url;
    }

    public String errorCode() {
        return errorCode;
    }

    public InputFieldMarshaller marshaller() {
        // A new marshaller is built on each call; it reads the owner's final fields, so every
        // marshaller of one instance writes the same two values.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("url", url);
                writer.writeString("errorCode", errorCode);
            }
        };
    }
}
