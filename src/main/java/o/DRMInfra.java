/*
 * Holds a GraphQL input with one field, provider, and supplies a marshaller that writes it when
 * the request is serialised.
 */
package o;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/** GraphQL input DRMInfra: DRM systems this player can play. */
public final class DRMInfra {
    private final String provider;

    public DRMInfra(String provider) {
        this.provider = provider;
    }

    public String provider() {
        return provider;
    }

    public InputFieldMarshaller marshaller() {
        // A new marshaller on each call; it reads the final provider field, so every marshaller
        // writes the same value.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The only field sent; its key must match the input's field name in the schema.
                writer.writeString("provider", provider);
            }
        };
    }
}
