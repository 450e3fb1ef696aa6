/*
 * Immutable status-and-message result with value equality; toString labels it Response. The
 * Companion holds no members, and a static getter exposes the fixed not-initialized message text.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HaptikWebView {

    private final boolean status;

    private final String message;

    public static final Companion Companion = new Companion();

    private static final String NOT_INITIALIZED_MESSAGE = "Haptik SDK is not initialized";

    public HaptikWebView(boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    // Bit 2 of the mask selects an empty message instead of the given one.
    public HaptikWebView(boolean z, String str, int i) {
        // For example, a mask of 2 yields HaptikWebView(z, ""), while a mask of 0 keeps str.
        this(z, (i & 2) != 0 ? "" : str);
    }

    public static final String getNotInitializedMessage() {
        return NOT_INITIALIZED_MESSAGE;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the status flags match and the messages are equal, compared null-safely
        // through Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof HaptikWebView) {
                HaptikWebView haptikWebView = (HaptikWebView) obj;
                if (!(this.status == haptikWebView.status)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.message, haptikWebView.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Maps status to 1 or 0. For example, (true, "ok") hashes to 31 + "ok".hashCode().
        boolean z = this.status;
        if (z) {
            z = true;
        }
        return (z ? 1 : 0) * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Response(status=" + this.status + ", message=" + this.message + ')';
    }

    public static final class Companion {
    }

}
