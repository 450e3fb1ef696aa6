/*
 * A single-method conversion from a model of type A to one of type B.
 */
package o;

/** Maps one model to another (TriggerSerializer maps a legacy model to a span with it). */
public interface ModelMapper<A, B> {
    B map(A model);
}
