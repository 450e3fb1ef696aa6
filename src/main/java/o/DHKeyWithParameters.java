/*
 * Extends the JCE DHKey type so implementations also expose their DhParameters.
 */
package o;

import javax.crypto.interfaces.DHKey;

public interface DHKeyWithParameters extends DHKey {
    DhParameters getParameters();
}
