/*
 * Converts Java EC key material into Bouncy Castle forms. toParameters turns a public key into the
 * low-level parameter object that Bouncy Castle engines use. convert encodes curve parameters as
 * X9.62 parameters, using a named curve identifier, an implicit null, or the full explicit curve.
 */
package o;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.spec.ECParameterSpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x9.X962Parameters;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ECPoint;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.spec.ECNamedCurveSpec;
import org.bouncycastle.math.ec.ECCurve;

public class EcKeyConverter {
    static AsymmetricKeyParameter toParameters(PublicKey publicKey)
            throws InvalidKeyException {
        // Both branches make the same ECUtil call, so the result does not depend on the key class.
        if (publicKey instanceof BCECPublicKey) {
            return ECUtil.generatePublicKeyParameter(publicKey);
        }

        return ECUtil.generatePublicKeyParameter(publicKey);
    }

    EcKeyConverter() {
    }

    public static X962Parameters convert(ECParameterSpec eCParameterSpec, boolean compressed) {
        if (eCParameterSpec instanceof ECNamedCurveSpec) {
            ASN1ObjectIdentifier oid;
            ECNamedCurveSpec eCNamedCurveParameterSpec = (ECNamedCurveSpec)eCParameterSpec;

            // Use the known identifier for the curve name, or build one from the name itself
            oid = ECUtil.getNamedCurveOid(eCNamedCurveParameterSpec.getName());
            if (oid == null) {
                // In this case the name itself must be a dotted identifier string, or the
                // ASN1ObjectIdentifier constructor throws.
                oid = new ASN1ObjectIdentifier(eCNamedCurveParameterSpec.getName());
            }

            return new X962Parameters(
                    oid);
        }

        // No parameters given
        if (eCParameterSpec == null) {
            // A null spec fails the instanceof test above and reaches this point, where it yields
            // the implicit DERNull encoding.
            return new X962Parameters(DERNull.INSTANCE);
        }

        // Explicit curve parameters
        ECCurve curve = EC5Util.convertCurve(eCParameterSpec.getCurve());
        // The generator is encoded compressed or uncompressed according to the flag, the int
        // cofactor is widened, and the curve seed is carried over.
        X9ECParameters curveParameters = new X9ECParameters(curve,
            new X9ECPoint(EC5Util.convertPoint(curve, eCParameterSpec.getGenerator()), compressed),
            eCParameterSpec.getOrder(), BigInteger.valueOf(eCParameterSpec.getCofactor()), eCParameterSpec.getCurve().getSeed());

        return new X962Parameters(
            curveParameters);
    }
}
