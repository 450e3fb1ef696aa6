package com.amazon.identity.auth.device.interactive;

/**
 * Stand-in for Login with Amazon's record of one interactive (browser) sign-in request; the SDK is
 * not served and nothing here signs anyone in.
 */
public class InteractiveRequestRecord {
}
