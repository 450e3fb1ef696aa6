package o;

/** What a ProgressListener is told about a transfer (RequestOptions). */
public interface RequestOptions {
}
