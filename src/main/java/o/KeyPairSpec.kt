/*
 * Parameter spec holding optional private, public and ephemeral public keys plus encoded bytes;
 * all start as null and have private setters, so only this class can assign them.
 */
package o

import org.bouncycastle.util.Arrays
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec

open class KeyPairSpec : AlgorithmParameterSpec {
     var privateKey: PrivateKey? = null
         private set
     var publicKey: PublicKey? = null
         private set
    var ephemeralPublicKey: PublicKey? = null
        private set
    private var encodedBytes: ByteArray? = null

    /**
     * Hands out a clone so callers cannot alter the held bytes.
     */
    val encoded
        get() = Arrays.clone(this.encodedBytes)
}
