/*
 * Contract for result sources that can encode themselves as Base64URL, which may fail with a
 * JOSEException.
 */
package app;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.util.Base64URL;

public interface Base64Supplier extends ResultSource {

	Base64URL toBase64()
		throws JOSEException;
}
