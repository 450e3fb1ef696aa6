/*
 * Represents a failed certificate-transparency SCT check caused by an IOException during ASN.1
 * parsing, with that exception as its only state. Equality and hash code are delegated to the
 * wrapped exception, so two results match only when their exceptions are equal.
 */
package o;

import com.appmattus.certificatetransparency.SctVerificationResult;
import com.appmattus.certificatetransparency.internal.utils.ExceptionExtKt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class Asn1ParseError extends SctVerificationResult.Invalid.FailedWithException {

	private final IOException exception;

	public Asn1ParseError(IOException exception) {
		super();
		Intrinsics.checkNotNullParameter(exception, "exception");
		this.exception = exception;
	}

	public final IOException getException() {
		return this.exception;
	}

	@Override public String toString() {
		// The message ends with the exception's full stack trace text, not just its message.
		return "Error during ASN.1 parsing of certificate with: " + ExceptionExtKt.stringStackTrace((Exception) getException());
	}

	@Override public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Asn1ParseError)) {
			return false;
		}
		Asn1ParseError other = (Asn1ParseError) object;
		if (!Intrinsics.areEqual(getException(), other.getException()))
			return false;
		return true;
	}

	@Override public int hashCode() {
		return getException().hashCode();

	}
}
