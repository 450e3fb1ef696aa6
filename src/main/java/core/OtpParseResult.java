/*
 * Immutable holder made by OtpMessageUtils.parseOtp; the list is kept as passed, not copied. otp()
 * and code() return getOtp(), valid() returns isMatched(), and matches() and predictedOtps()
 * return the list, so each group reads the same fields.
 */
package core;

import java.util.List;

/**
 * What reading one SMS gave: whether it is the bank's OTP message, and the OTP candidates found.
 */
public final class OtpParseResult {
    private final boolean matched;
    private final List<String> matches;

    public OtpParseResult(boolean matched, List<String> matches) {
        this.matched = matched;
        this.matches = matches;
    }

    public boolean isMatched() {
        return matched;
    }

    public List<String> getMatches() {
        return matches;
    }

    /** The OTP: the first candidate of a matching message. */
    public String getOtp() {
        // Null unless the message matched and has a candidate. Candidates found in a non-matching
        // message are never returned here.
        return matched && matches != null && !matches.isEmpty() ? matches.get(0) : null;
    }

    public boolean hasOtp() {
        return getOtp() != null;
    }

    public String otp() {
        return getOtp();
    }

    public List<String> predictedOtps() {
        return matches;
    }

    /** Whether the message matched the page's patterns. */
    public boolean valid() {
        return matched;
    }

    /** The OTP read from the message (null when none). */
    public String code() {
        return getOtp();
    }

    public List<String> matches() {
        return matches;
    }
}
