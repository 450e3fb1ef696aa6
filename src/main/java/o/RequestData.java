package o;

/** What a ProgressListener is told about a transfer (RequestData). */
public interface RequestData {
}
