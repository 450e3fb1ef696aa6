package o;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECPoint;

public interface Exponentiator {


	/**
	 * Raises {@code base} to the {@code exponent} power.
	 *
	 * @param base     The base.
	 * @param exponent The exponent.
	 *
	 * @return The result.
	 */
	public ECPoint pow(ECPoint base,
								     BigInteger exponent);
}
