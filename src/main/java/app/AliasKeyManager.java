/*
 * Wraps the JDK key manager's single-alias choosers so that callers learn both the alias and the
 * key type it was found for. Subclasses supply createMatch, which packages that pair, along with
 * the usual X509ExtendedKeyManager methods that the selectors call. The two server selectors pass
 * each key type as a plain string, and the two client selectors wrap it in a one-element array, so
 * the underlying chooser always sees one type at a time.
 */
package app;

import java.net.Socket;
import java.security.Principal;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

// Each selector tries the key types in order and returns a match for the first one that has an alias.
public abstract class AliasKeyManager extends X509ExtendedKeyManager {
    /**
     * Example: with keyTypes {"EC", "RSA"}, suppose chooseServerAlias finds nothing for EC but
     * returns "rsa1" for RSA. The result is then createMatch("RSA", "rsa1"), and an earlier type
     * wins when several match.
     */
    public KeyMatch selectServerAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        if (keyTypes != null) {
            for (String keyType : keyTypes) {
                String chooseServerAlias = chooseServerAlias(keyType, issuers, socket);
                if (chooseServerAlias != null) {
                    return createMatch(keyType, chooseServerAlias);
                }
            }
        }
        // Reached for null keyTypes, an empty array, or when every chooser call returned null.
        return null;
    }

    public KeyMatch selectEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        if (keyTypes != null) {
            for (String keyType : keyTypes) {
                // The one-element array restricts the chooser to this key type, which is what lets
                // the loop pair the returned alias with the right type.
                String chooseEngineClientAlias = chooseEngineClientAlias(new String[]{keyType}, issuers, engine);
                if (chooseEngineClientAlias != null) {
                    return createMatch(keyType, chooseEngineClientAlias);
                }
            }
        }
        return null;
    }

    /**
     * Called only with a non-null alias and the key type it was chosen for; whatever it returns is
     * handed back unchanged by the selector.
     */
    protected abstract KeyMatch createMatch(String keyType, String alias);

    public KeyMatch selectClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        if (keyTypes != null) {
            for (String keyType : keyTypes) {
                String chooseClientAlias = chooseClientAlias(new String[]{keyType}, issuers, socket);
                if (chooseClientAlias != null) {
                    return createMatch(keyType, chooseClientAlias);
                }
            }
        }
        return null;
    }

    public KeyMatch selectEngineServerAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        if (keyTypes != null) {
            for (String keyType : keyTypes) {
                String chooseEngineServerAlias = chooseEngineServerAlias(keyType, issuers, engine);
                if (chooseEngineServerAlias != null) {
                    return createMatch(keyType, chooseEngineServerAlias);
                }
            }
        }
        return null;
    }
}
