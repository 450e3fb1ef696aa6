/*
 * Identifies the SunMSCAPI security provider by exact, case-sensitive name, where a null name or
 * provider gives false. It also checks whether that provider is registered with Security, and
 * builds an algorithm name for a TLS SignatureAndHashAlgorithm by joining the hash name, WITH, and
 * the upper-cased signature name.
 */
package o;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.tls.HashAlgorithm;
import org.bouncycastle.tls.SignatureAlgorithm;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.util.Strings;

class SunMscapiHelper {
    SunMscapiHelper() {
    }

    static boolean isSunMscapiName(String str) {
        return "SunMSCAPI".equals(str);
    }

    static boolean isSunMscapiProvider(Provider provider) {
        return provider != null && isSunMscapiName(provider.getName());
    }

    static boolean isSunMscapiInstalled() {
        return Security.getProvider("SunMSCAPI") != null;
    }

    static String describe(SignatureAndHashAlgorithm signature) {
        return HashAlgorithm.getName(signature.getHash()) + "WITH" + Strings.toUpperCase(SignatureAlgorithm.getName(signature.getSignature()));
    }
}
