/*
 * Immutable GraphQL input value of two strings. marshaller returns a writer callback that emits
 * them as the fields provider and sdkType.
 */
package o;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/** GraphQL input SSAIInfra: Server-side ad insertion the player supports. */
public final class SSAIInfra {
    private final String provider;
    private final String sdkType;

    public SSAIInfra(String provider, String sdkType) {
        this.provider = provider;
        this.sdkType = sdkType;
    }

    public String provider() {
        return provider;
    }

    public String sdkType() {
        return sdkType;
    }

    public InputFieldMarshaller marshaller() {
        // The anonymous marshaller reads the final fields of the outer instance, so every call
        // writes the values fixed at construction; nulls reach writeString as they are.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("provider", provider);
                writer.writeString("sdkType", sdkType);
            }
        };
    }
}
