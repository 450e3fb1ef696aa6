package o;

import com.nimbusds.jose.JWSAlgorithm;

import java.util.Collections;
import java.util.Set;

abstract class JwsAlgorithmSupport implements publishResults {

    private final clearAccessibilityFocus supportedCriticalHeaderParameters = new clearAccessibilityFocus();
    private final Set<JWSAlgorithm> algs;
	
	
	public JwsAlgorithmSupport(final Set<JWSAlgorithm> algorithms) {
	
		if (algorithms == null)
			throw new IllegalArgumentException("The supported JWS algorithm set must not be null");
	
		algs = Collections.unmodifiableSet(algorithms);
	}
	
	
	@Override
	public Set<JWSAlgorithm> $values() {
	
		return algs;
	}


	public clearAccessibilityFocus getSupportedCriticalHeaderParameters() {

		return supportedCriticalHeaderParameters;
	}
}
