package o;

/**
 * Stage of a subscribe builder.
 */
public interface SubscribeStage {

    /** Stage at which the subscription being built has all it needs. */
    interface Complete {
    }
}
