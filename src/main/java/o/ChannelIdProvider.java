package o;

/**
 * Type of DrawableConfig's channel id setting; DrawableConfig only holds and returns it.
 */
public interface ChannelIdProvider {
}
