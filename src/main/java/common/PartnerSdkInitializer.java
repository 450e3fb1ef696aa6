/*
 * Implementations decide how the partner SDK starts; callers only trigger it and get no result or
 * callback back.
 */
package common;

/**
 * Starts the partner SDK on demand.
 */
public interface PartnerSdkInitializer {
    void initPartnerSdk();
}
