/*
 * Pairs an AnimBuilder with the enabled flag given to the constructor, both read through getters.
 */
package o;

public class ActivityNavigatorExtras extends ActivityNavArgsLazyKt {
    private AnimBuilder animBuilder;

    public ActivityNavigatorExtras(boolean z, AnimBuilder animBuilder) {
        super(z);
        this.animBuilder = animBuilder;
    }

    public AnimBuilder getAnimBuilder() {
        return this.animBuilder;
    }
}
