/*
 * Extends ECParameterSpec with a name returned by InstrumentAction(); the BigInteger cofactor is
 * narrowed with intValue(), so only its low 32 bits are kept.
 */
package o;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class fillInIntent extends ECParameterSpec {
    private String values;

    public fillInIntent(String name, EllipticCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
        super(curve, generator, order, cofactor.intValue());
        this.values = name;
    }

    public String InstrumentAction() {
        return this.values;
    }
}
