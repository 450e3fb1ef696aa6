/*
 * Gives crypto code one provider, fixed at construction, and one random source shared by every
 * caller of secureRandom().
 */
package app;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * The JCA provider and random source crypto operations use; a null provider means the system's
 * default, a null random source a new SecureRandom on first use.
 */
public class ProviderContext {
    private final Provider generalProvider;
    private SecureRandom secureRandom;

    public ProviderContext(Provider generalProvider, SecureRandom secureRandom) {
        this.generalProvider = generalProvider;
        this.secureRandom = secureRandom;
    }

    public Provider generalProvider() {
        return generalProvider;
    }

    /**
     * synchronized, so concurrent first calls create only one SecureRandom; later calls return
     * that same instance.
     */
    public synchronized SecureRandom secureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }
}
