package common;

/**
 * Platform-facing services (the device and the screen in front).
 */
public interface PlatformService {
}
