/*
 * Base for JWS providers that stores a fixed algorithm set and one critical-header deferral
 * object, returning both as held.
 */
package o;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSProvider;
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral;

import java.util.Collections;
import java.util.Set;

abstract class JwsAlgorithmSupport implements JWSProvider {

    private final CriticalHeaderParamsDeferral supportedCriticalHeaderParameters = new CriticalHeaderParamsDeferral();
    private final Set<JWSAlgorithm> algs;
	
	
	public JwsAlgorithmSupport(final Set<JWSAlgorithm> algorithms) {
	
		if (algorithms == null)
			throw new IllegalArgumentException("The supported JWS algorithm set must not be null");
	
		// A read-only view: callers can't change algs through it, but later changes to the passed
		// set still show.
		algs = Collections.unmodifiableSet(algorithms);
	}
	
	
	@Override
	public Set<JWSAlgorithm> supportedJWSAlgorithms() {
	
		return algs;
	}


	public CriticalHeaderParamsDeferral getSupportedCriticalHeaderParameters() {

		return supportedCriticalHeaderParameters;
	}
}
