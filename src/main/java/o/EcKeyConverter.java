package o;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.spec.ECParameterSpec;

import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;

public class EcKeyConverter {
    static KeyParameters toParameters(PublicKey publicKey)
            throws InvalidKeyException {
        // Bouncy Castle keys expose their parameters directly; any other key goes through the
        // generic conversion.
        if (publicKey instanceof BCECPublicKey) {
            return ((BCECPublicKey)publicKey).engineGetKeyParameters();
        }

        return EcKeyUtil.toKeyParameters(publicKey);
    }

    EcKeyConverter() {
    }

    public static EcParameterChoice convert(ECParameterSpec eCParameterSpec, boolean compressed) {
        if (eCParameterSpec instanceof NamedCurveSpec) {
            ObjectIdentifier oid;
            NamedCurveSpec eCNamedCurveParameterSpec = (NamedCurveSpec)eCParameterSpec;

            // Use the known identifier for the curve name, or build one from the name itself
            oid = EcKeyUtil.lookupCurveOid(eCNamedCurveParameterSpec.getName());
            // When no known identifier matches the curve name, the name itself becomes the
            // identifier.
            if (oid == null) {
                oid = new ObjectIdentifier(eCNamedCurveParameterSpec.getName());
            }

            return new EcParameterChoice(
                    oid);
        }

        // No parameters given
        if (eCParameterSpec == null) {
            // Null is checked after the named-curve test, which is safe because instanceof is
            // false for null.
            return new EcParameterChoice(AsnNull.INSTANCE);
        }

        // Explicit curve parameters
        EcCurve curve = EcConversions.convertCurve(eCParameterSpec.getCurve());
        // The generator is encoded compressed or not per the flag; the int cofactor is widened to
        // BigInteger and the curve seed is passed through.
        EcCurveParameters curveParameters = new EcCurveParameters(curve,
            new EncodedEcPoint(EcConversions.convertPoint(curve, eCParameterSpec.getGenerator()), compressed),
            eCParameterSpec.getOrder(), BigInteger.valueOf(eCParameterSpec.getCofactor()), eCParameterSpec.getCurve().getSeed());

        return new EcParameterChoice(
            curveParameters);
    }
}
