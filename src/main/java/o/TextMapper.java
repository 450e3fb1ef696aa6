/*
 * Maps a text body to a LogListResult; SignedResponseProcessor uses it for verified messages.
 */
package o;

public interface TextMapper {
    LogListResult map(String text);
}
