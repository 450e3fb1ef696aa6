/*
 * JCA key factory for XMSS keys. Private keys are rebuilt from PKCS#8 bytes and public keys from
 * X.509 SubjectPublicKeyInfo bytes. Both paths go through generatePrivate and generatePublic,
 * which wrap the parsed info in Bouncy Castle's XMSS key classes. engineGetKeySpec goes the other
 * way and returns a key's encoding in the matching spec class, while engineTranslateKey passes
 * XMSS keys through unchanged. A failed parse is rethrown as InvalidKeySpecException carrying the
 * original exception's text.
 */
package o;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;
import org.bouncycastle.pqc.jcajce.provider.xmss.BCXMSSPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.xmss.BCXMSSPublicKey;

public class XmssKeyFactory extends KeyFactorySpi implements AsymmetricKeyInfoConverter {

    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                // The bytes are first parsed as an ASN.1 object and then read as PrivateKeyInfo.
                // An error from either step, or from building the key, becomes
                // InvalidKeySpecException.
                return generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("unsupported key specification: ");
            // The message names the spec's class. Because getClass is called on it, a null spec
            // throws NullPointerException rather than this exception.
            sb.append(keySpec.getClass());
            sb.append(".");
            throw new InvalidKeySpecException(sb.toString());
        }
    }

    /**
     * Accepts only X509EncodedKeySpec; unlike the private path, the raw bytes go straight to
     * SubjectPublicKeyInfo.getInstance.
     */
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            try {
                return generatePublic(SubjectPublicKeyInfo.getInstance(((X509EncodedKeySpec) keySpec).getEncoded()));
            } catch (Exception e) {
                // Only the exception's toString text is kept; the cause object is not attached.
                throw new InvalidKeySpecException(e.toString());
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("unknown key specification: ");
            // This message appends the spec object itself, so a null spec yields "unknown key
            // specification: null.".
            sb.append(keySpec);
            sb.append(".");
            throw new InvalidKeySpecException(sb.toString());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(java.security.Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCXMSSPrivateKey) {
            // isAssignableFrom also accepts supertypes, so asking for KeySpec.class or
            // EncodedKeySpec.class returns the PKCS#8 spec as well.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCXMSSPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("unsupported key type: ");
            sb.append(key.getClass());
            sb.append(".");
            throw new InvalidKeySpecException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("unknown key specification: ");
        sb2.append(cls);
        sb2.append(".");
        throw new InvalidKeySpecException(sb2.toString());
    }

    @Override
    public final java.security.Key engineTranslateKey(java.security.Key key) throws InvalidKeyException {
        // Only keys already of the XMSS key classes are accepted, and they are returned as the
        // same object.
        if ((key instanceof BCXMSSPrivateKey) || (key instanceof BCXMSSPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("unsupported key type");
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo keyData) throws IOException {
        return new BCXMSSPrivateKey(keyData);
    }

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo keyData) throws IOException {
        return new BCXMSSPublicKey(keyData);
    }
}
