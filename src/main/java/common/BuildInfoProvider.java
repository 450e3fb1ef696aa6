/*
 * Implementations decide how a debug build is detected; callers only see the boolean.
 */
package common;

/**
 * Tells whether this is a debug build.
 */
public interface BuildInfoProvider {
    boolean isDebugBuild();
}
