/*
 * Holds separate JCA providers for signatures, digests and random numbers, each falling back to
 * the general provider from ProviderContext when it was not given. The general provider and the
 * SecureRandom go to the base class, while the three purpose-specific ones stay here. A getter
 * returns its own provider if it is set, or else whatever generalProvider() yields.
 */
package app;

import java.security.Provider;
import java.security.SecureRandom;

public final class MultiProviderContext extends ProviderContext {
    private Provider digestProvider;
    private Provider randomProvider;
    private Provider signatureProvider;

    public MultiProviderContext() {
        // All five arguments are null, so every getter defers to generalProvider().
        this(
                null,
                null,
                null,
                null,
                null
        );
    }

    /**
     * Argument order is general, signature, digest, random, then SecureRandom; swapping two
     * providers of the same type compiles without complaint.
     */
    public MultiProviderContext(
            Provider generalProvider,
            Provider signatureProvider,
            Provider digestProvider,
            Provider randomProvider,
            SecureRandom secureRandom
    ) {

        super(generalProvider, secureRandom);
        this.signatureProvider = signatureProvider;
        this.digestProvider = digestProvider;
        this.randomProvider = randomProvider;
    }

    public Provider signatureProvider() {
        Provider signatureProvider = this.signatureProvider;

        if (signatureProvider == null) {
            // Resolved on each call, so the fallback is taken from the base class at the moment of
            // use.
            signatureProvider = generalProvider();
        }

        return signatureProvider;
    }

    public Provider digestProvider() {
        Provider digestProvider = this.digestProvider;

        if (digestProvider == null) {
            digestProvider = generalProvider();
        }

        return digestProvider;
    }

    public Provider randomProvider() {
        Provider randomProvider = this.randomProvider;

        if (randomProvider == null) {
            randomProvider = generalProvider();
        }

        return randomProvider;
    }
}
