package o;

/**
 * Marker for channel handlers (base of ChannelHandlerCallbacks); it adds no members.
 */
public interface ChannelHandlerBase {
}
