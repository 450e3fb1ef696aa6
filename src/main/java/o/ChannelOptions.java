package o;

/** The options a ChannelInitializer is made with. */
public interface ChannelOptions {
}
