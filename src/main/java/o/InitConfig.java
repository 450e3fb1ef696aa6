/*
 * Builds a default config: Builder.build() sets nothing and returns a new InitConfig on every
 * call.
 */
package o;

/**
 * The stories library's init settings for a StorylyInit; a default one comes from new Builder().build().
 */
public final class InitConfig {

    public static final class Builder {
        public InitConfig build() {
            return new InitConfig();
        }
    }
}
