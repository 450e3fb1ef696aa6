package o;

/** What a ProgressListener is told about a transfer (ResponseData). */
public interface ResponseData {
}
