/*
 * Declares no members of its own and only extends ChannelHandlerBase under another name.
 */
package o;

public interface ChannelHandlerCallbacks extends ChannelHandlerBase {
}
