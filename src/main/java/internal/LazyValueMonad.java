package internal;

/**
 * Monad operations for LazyValue; the kind tag is Object, so any HigherKind argument is cast to
 * LazyValue and a non-LazyValue argument fails with ClassCastException.
 */
public interface LazyValueMonad extends MonadOps<Object> {
    MonadEffects<Object> instance();

    /**
     * Static bodies for the interface methods; each checks non-null arguments first, so a null
     * fails before any cast or delegation.
     */
    final class Helpers {
        public static <A, B> LazyValue<B> ap(HigherKind<Object, ? extends A> receiver, HigherKind<Object, ? extends Func<? super A, ? extends B>> ff) {
            ArgumentChecks.checkNotNull(receiver, "$this$ap");
            ArgumentChecks.checkNotNull(ff, "ff");
            // The receiver must really be a LazyValue; the cast is unchecked beyond that.
            return ((LazyValue) receiver).ap(ff);
        }

        public static <A, B> LazyValue<B> flatMap(HigherKind<Object, ? extends A> receiver, Func<? super A, ? extends HigherKind<Object, ? extends B>> f) {
            ArgumentChecks.checkNotNull(receiver, "$this$flatMap");
            ArgumentChecks.checkNotNull(f, "f");
            return ((LazyValue) receiver).flatMap(f);
        }

        public static <A, B> LazyValue<B> map(HigherKind<Object, ? extends A> receiver, Func<? super A, ? extends B> f) {
            ArgumentChecks.checkNotNull(receiver, "$this$map");
            ArgumentChecks.checkNotNull(f, "f");
            return ((LazyValue) receiver).map(f);
        }

        /**
         * Wraps an already computed value; nothing is deferred, and a null value is not checked
         * here.
         */
        public static <A> LazyValue<A> pure(A a) {
            LazyValue.Companion companion = LazyValue.Companion;
            return LazyValue.Companion.of(a);
        }

        public static MonadEffects<Object> instance() {
            // Always returns the same shared effects object.
            return (MonadEffects<Object>) LazyValueEffects.INSTANCE;
        }

        /**
         * Implemented through the generic defaults, which build on flatMap and pure from this
         * instance.
         */
        public static <A> HigherKind<Object, A> flatten(LazyValueMonad this_, HigherKind<Object, ? extends HigherKind<Object, ? extends A>> receiver) {
            ArgumentChecks.checkNotNull(receiver, "$this$flatten");
            return MonadOps.Defaults.flatten((MonadOps) this_, receiver);
        }

        public static <A, B> HigherKind<Object, B> imap(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver, Func<? super A, ? extends B> f, Func<? super B, ? extends A> g) {
            ArgumentChecks.checkNotNull(receiver, "$this$imap");
            ArgumentChecks.checkNotNull(f, "f");
            ArgumentChecks.checkNotNull(g, "g");
            return MonadOps.Defaults.imap((MonadOps) this_, receiver, f, g);
        }

        /**
         * Only fb is checked; the receiver is passed through unchecked and may be null.
         */
        public static <A, B> HigherKind<Object, A> map2(LazyValueMonad this_, A receiver, HigherKind<Object, ? extends B> fb) {
            ArgumentChecks.checkNotNull(fb, "fb");
            return MonadOps.Defaults.map2((MonadOps) this_, receiver, fb);
        }

        public static <A> HigherKind<Object, NoValue> toUnit(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver) {
            ArgumentChecks.checkNotNull(receiver, "$this$void");
            return MonadOps.Defaults.toUnit((MonadOps) this_, receiver);
        }

        /**
         * The paired value fb is not checked and may be null.
         */
        public static <A, B> HigherKind<Object, ValuePair<B, A>> tupleLeft(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver, B fb) {
            ArgumentChecks.checkNotNull(receiver, "$this$tupleLeft");
            return MonadOps.Defaults.tupleLeft((MonadOps) this_, receiver, fb);
        }

        public static <A, B> HigherKind<Object, ValuePair<A, B>> fproduct(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver, Func<? super A, ? extends B> f) {
            ArgumentChecks.checkNotNull(receiver, "$this$fproduct");
            ArgumentChecks.checkNotNull(f, "f");
            return MonadOps.Defaults.fproduct((MonadOps) this_, receiver, f);
        }

        public static <A, B> Func<HigherKind<Object, ? extends A>, HigherKind<Object, B>> liftFn(LazyValueMonad this_, Func<? super A, ? extends B> f) {
            ArgumentChecks.checkNotNull(f, "f");
            return MonadOps.Defaults.liftFn((MonadOps) this_, f);
        }

        public static <A> HigherKind<Object, NoValue> unit(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver) {
            ArgumentChecks.checkNotNull(receiver, "$this$unit");
            return MonadOps.Defaults.unit((MonadOps) this_, receiver);
        }

        /**
         * The constant b is not checked and may be null.
         */
        public static <A, B> HigherKind<Object, B> mapConst(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver, B b) {
            ArgumentChecks.checkNotNull(receiver, "$this$mapConst");
            return MonadOps.Defaults.mapConst((MonadOps) this_, receiver, b);
        }

        public static <A, B> HigherKind<Object, ValuePair<A, B>> tupleRight(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver, B fb) {
            ArgumentChecks.checkNotNull(receiver, "$this$tupleRight");
            return MonadOps.Defaults.tupleRight((MonadOps) this_, receiver, fb);
        }

        /**
         * ff stays wrapped in a LazyValue, so whether it is forced is up to the default
         * implementation.
         */
        public static <A, B> LazyValue<HigherKind<Object, B>> apEval(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver, LazyValue<? extends HigherKind<Object, ? extends Func<? super A, ? extends B>>> ff) {
            ArgumentChecks.checkNotNull(receiver, "$this$apEval");
            ArgumentChecks.checkNotNull(ff, "ff");
            return MonadOps.Defaults.apEval((MonadOps) this_, receiver, ff);
        }

        /**
         * Only changes the static type; A extends B, so no value is converted.
         */
        public static <B, A extends B> HigherKind<Object, B> widen(LazyValueMonad this_, HigherKind<Object, ? extends A> receiver) {
            ArgumentChecks.checkNotNull(receiver, "$this$widen");
            return MonadOps.Defaults.widen((MonadOps) this_, receiver);
        }
    }
}
