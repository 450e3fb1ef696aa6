/*
 * A single-constant enum naming the default set of optional values.
 */
package util;

/** The default set of a model's optional values (ChatContestCardQueryMapper builds with it). */
public enum AnimationDefaults {
    DEFAULT
}
