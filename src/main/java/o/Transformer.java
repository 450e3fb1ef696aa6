package o;

/**
 * Transforms from one value to another.
 */
public interface Transformer<F, T> {
	/**
	 * Transforms from one value to another.
	 *
	 * @param from input value
	 * @return transformed value
	 */
	T apply(F from);

	/**
	 * Redeclaring equals adds no checked requirement, since Object already supplies it.
	 */
	@Override
	boolean equals(Object obj);
}
