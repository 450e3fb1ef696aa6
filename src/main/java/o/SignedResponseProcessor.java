/*
 * Turns a raw log-list result into a LogListResult: signed input is verified first and parsed only
 * when the signature is valid, while unsigned input is mapped by its kind without verification.
 * The verifier and text mapper are fixed at construction.
 */
package o;

import java.nio.charset.Charset;

import kotlin.NoWhenBranchMatchedException;

public final class SignedResponseProcessor {
    private final SignatureVerifier verifier;

    private final TextMapper textMapper;

    public SignedResponseProcessor() {
        this(null, null, 3);
    }

    // Bits 1 and 2 of the mask select the default verifier and text mapper.
    public SignedResponseProcessor(SignatureVerifier verifier, TextMapper textMapper, int n) {
        // With n = 3, as the no-argument constructor passes, both bits are set, so a default-key
        // verifier and a new DefaultTextMapper are built and the passed arguments are ignored.
        this((n & 1) != 0 ? new SignatureVerifier(null, 1) : verifier,
                (n & 2) != 0 ? (TextMapper) new DefaultTextMapper() : textMapper);
    }

    public SignedResponseProcessor(SignatureVerifier verifier, TextMapper textMapper) {
        Checks.requireNotNull(verifier, "logListVerifier");
        Checks.requireNotNull(textMapper, "logListJsonParser");
        this.verifier = verifier;
        this.textMapper = textMapper;
    }

    public final LogListResult process(RawLogResult rawLogResult) {
        LogListResult result;
        Checks.requireNotNull(rawLogResult, "rawLogResult");
        // Any input that is neither Signed nor Unsigned throws NoWhenBranchMatchedException.
        if (rawLogResult instanceof RawLogResult.Signed) {
            result = signedToResult((RawLogResult.Signed) rawLogResult);
        } else if (rawLogResult instanceof RawLogResult.Unsigned) {
            result = (LogListResult) unsignedToResult((RawLogResult.Unsigned) rawLogResult);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    private final LogListResult signedToResult(RawLogResult.Signed signed) {
        LogListResult logListResult;
        byte[] message = signed.message();
        byte[] signature = signed.signature();
        // The message bytes are decoded with TextEncoding.CHARSET only after a Valid result; an
        // error result is wrapped as ErrorLogList without reading the message.
        SignatureResult signatureResult = verifier.verify(message, signature);
        if (signatureResult instanceof SignatureResult.Valid) {
            Charset charset = TextEncoding.CHARSET;
            logListResult = textMapper.map(new String(message, charset));
        } else if (signatureResult instanceof SignatureResult.Error) {
            logListResult = new ErrorLogList((SignatureResult.Error) signatureResult);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return logListResult;
    }

    private static LogListResult.Success unsignedToResult(RawLogResult.Unsigned unsigned) {
        LogListResult.Success success;
        // An id yields VerifiedLogList, a key yields UnverifiedLogList, and any other Unsigned
        // kind yields the shared EmptyLogList instance.
        if (unsigned instanceof UnsignedWithId) {
            success = new VerifiedLogList(((UnsignedWithId) unsigned).id());
        } else if (unsigned instanceof UnsignedWithKey) {
            success = new UnverifiedLogList(((UnsignedWithKey) unsigned).key());
        } else {
            success = EmptyLogList.INSTANCE;
        }
        return success;
    }
}
