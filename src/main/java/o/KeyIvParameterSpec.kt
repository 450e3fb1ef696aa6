/*
 * Parameter spec carrying an initialisation vector, which is passed to the IvParameterSpec base
 * constructor.
 */
package o

import org.bouncycastle.util.Arrays
import javax.crypto.spec.IvParameterSpec

open class KeyIvParameterSpec(iv: ByteArray?, mac: ByteArray?) : IvParameterSpec(iv) {
    init {
        Arrays.clone(mac)
    }
}
