package o;

import java.util.Random;

public final class attachHost extends startViewTransition {
    private final attachHost$RandomHolder random = new attachHost$RandomHolder();

    @Override
    public Random getImpl() {
        Object impl = this.random.get();
        getNextAnim.Instrument(impl, "implStorage.get()");
        return (Random) impl;
    }
}
