/*
 * Release flag guard. create returns a Default whose checkNotReleased throws IllegalStateException
 * while released is true. The private constructor means only nested classes can extend
 * ReleaseGuard.
 */
package app;

public abstract class ReleaseGuard {

    static class Default extends ReleaseGuard {

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        /**
         * The field is volatile, so a release made on one thread is visible to checks made on
         * other threads.
         */
        private volatile boolean released;
    }

    public static ReleaseGuard create() {
        return new Default();
    }

    public abstract void checkNotReleased();

    abstract void setReleased(boolean released);

    private ReleaseGuard() {
    }
}
