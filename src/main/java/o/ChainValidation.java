/*
 * Because the classes nest abstractly, every ChainErrorBase is also a Failure and a
 * ChainValidation, so callers may test at any level.
 */
package o;

/**
 * The outcome of checking a certificate chain for transparency; Failure.ChainErrorBase is the kind for a
 * chain that cannot be checked at all (o.ChainWithoutIssuer).
 */
public abstract class ChainValidation {
    public abstract static class Failure extends ChainValidation {
        public abstract static class ChainErrorBase extends Failure {
        }
    }
}
