/*
 * Holds one mutable, package-private connection field and has no behaviour of its own.
 */
package o;

/** The in-app review service client; connection is null when the Play Store's review service cannot be bound. */
final class ReviewService {
    ServiceConnectionManager connection;
}
