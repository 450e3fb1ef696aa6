package o;

import java.math.BigInteger;

public interface Exponentiator {


	/**
	 * Raises {@code base} to the {@code exponent} power.
	 *
	 * @param base     The base.
	 * @param exponent The exponent.
	 *
	 * @return The result.
	 */
	public createNavigateOnClickListener pow(createNavigateOnClickListener base,
								     BigInteger exponent);
}
