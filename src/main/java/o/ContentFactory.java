/*
 * Supplies ContentModel instances through a javax.inject Provider and static helpers. Each get
 * call builds a fresh model, while the factory itself is a single instance created lazily through
 * its holder class.
 */
package o;

import javax.inject.Provider;

public final class ContentFactory implements Provider {
    @Override
    public Object get() {
        return getContent();
    }

    public static ContentModel getContent() {
        return newContent();
    }

    public static ContentModel newContent() {
        return new ContentModel();
    }

    public static ContentFactory getInstance() {
        return Holder.INSTANCE;
    }

    static final class Holder {
        private static final ContentFactory INSTANCE = new ContentFactory();
    }
}
