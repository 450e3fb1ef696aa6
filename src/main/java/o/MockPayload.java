package o;

/** A mock server's answer for this device (chat or feature-flag mocks), as MobitoApi reads it. */
public final class MockPayload {
}
