package o;

/** The payment SDK's JS bridge callback that EventLoggerJS is started with (may be null); no caller calls a member of it. */
public interface BridgeCallback {
}
