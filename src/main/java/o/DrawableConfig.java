/*
 * Exposes four settings through getters: a blocked state, a channel id provider, a Boolean
 * supplier and a list of drawable factories. Each getter returns the field reference itself, and a
 * field that was never assigned comes back as null.
 */
package o;

import com.facebook.common.internal.ImmutableList;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.drawable.DrawableFactory;

public class DrawableConfig {
    private BlockedState blocked;
    private ChannelIdProvider channelId;
    private Supplier<Boolean> finished;
    private ImmutableList<DrawableFactory> drawableFactories;

    public ImmutableList<DrawableFactory> getDrawableFactories() {
        return this.drawableFactories;
    }

    public BlockedState getBlocked() {
        return this.blocked;
    }

    public ChannelIdProvider getChannelId() {
        return this.channelId;
    }

    public Supplier<Boolean> getFinished() {
        return this.finished;
    }
}
