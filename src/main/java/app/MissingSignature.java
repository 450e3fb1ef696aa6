package app;

import o.LogListResult;

/**
 * Error reported when the log list zip has no signature file.
 */
public final class MissingSignature extends LogListResult.Invalid {
    /**
     * Holds no state, so one shared instance serves every report.
     */
    public static final MissingSignature INSTANCE = new MissingSignature();

    private MissingSignature() {
    }

    @Override
    public String toString() {
        return "log-list.zip missing log-list.sig file";
    }
}
