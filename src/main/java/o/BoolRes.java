/*
 * One boolean callback; implementers decide what each value triggers.
 */
package o;

/**
 * A boolean result a consumer reacts to (BoolResConsumer hands it to BoolResHandler on each value).
 */
public interface BoolRes {
    void onResult(boolean value);
}
