package o;

/**
 * Type of DrawableConfig's blocked-state setting; DrawableConfig only holds and returns it.
 */
public interface BlockedState {
}
