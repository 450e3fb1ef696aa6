/*
 * Exposes only a span's trace id, as an arbitrary-size BigInteger.
 */
package o;

import java.math.BigInteger;

/**
 * A traced span as the samplers see it: its trace id decides whether it is kept.
 */
public interface Span {
    BigInteger getTraceId();
}
