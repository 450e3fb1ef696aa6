/*
 * KeySpec implementation whose only content is a SecretBytes material read through getMaterial.
 */
package o;

import java.security.spec.KeySpec;

public class DerivedKeySpec implements KeySpec {
    private SecretBytes material;

    public SecretBytes getMaterial() {
        return material;
    }
}
