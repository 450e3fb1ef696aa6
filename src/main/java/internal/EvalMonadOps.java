/*
 * Makes arrow's Eval usable as a Monad whose kind tag is Object. ap, flatMap and map cast the
 * receiver to Eval and call Eval's own method, pure wraps a value with Eval.just, and instance
 * gives the shared EvalFxMonad. Every other helper takes the instance as this_ and forwards to
 * Monad.DefaultImpls, so its result is built from this instance's flatMap, map and pure. Receiver
 * checks use the name "$this$" plus the method name, so a null receiver's error says which helper
 * refused it.
 */
package internal;

import arrow.Kind;
import arrow.core.Eval;
import arrow.core.Tuple2;
import arrow.core.extensions.EvalFxMonad;
import arrow.typeclasses.Monad;
import arrow.typeclasses.MonadFx;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Monad operations for Eval; the kind tag is Object, so any Kind argument is cast to
 * Eval and a non-Eval argument fails with ClassCastException.
 */
public interface EvalMonadOps extends Monad<Object> {
    /**
     * The monad-comprehension entry point; Helpers.instance supplies its body.
     */
    MonadFx<Object> instance();

    /**
     * Static bodies for the interface methods; each checks non-null arguments first, so a null
     * fails before any cast or delegation.
     */
    final class Helpers {
        /**
         * Applies the function that ff holds to the receiver's value, through Eval.ap.
         */
        public static <A, B> Eval<B> ap(Kind<Object, ? extends A> receiver, Kind<Object, ? extends Function1<? super A, ? extends B>> ff) {
            Intrinsics.checkNotNullParameter(receiver, "$this$ap");
            Intrinsics.checkNotNullParameter(ff, "ff");
            // The receiver must really be a Eval; the cast is unchecked beyond that.
            return ((Eval) receiver).ap(ff);
        }

        /**
         * f must give back an Eval, since its result is treated as one; the step is chained here,
         * and its value is worked out only when the returned Eval is evaluated.
         */
        public static <A, B> Eval<B> flatMap(Kind<Object, ? extends A> receiver, Function1<? super A, ? extends Kind<Object, ? extends B>> f) {
            Intrinsics.checkNotNullParameter(receiver, "$this$flatMap");
            Intrinsics.checkNotNullParameter(f, "f");
            return ((Eval) receiver).flatMap(f);
        }

        /**
         * For an Eval of 2 and f = x * 3, the returned Eval gives 6 when evaluated.
         */
        public static <A, B> Eval<B> map(Kind<Object, ? extends A> receiver, Function1<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(receiver, "$this$map");
            Intrinsics.checkNotNullParameter(f, "f");
            return ((Eval) receiver).map(f);
        }

        /**
         * Wraps an already computed value; nothing is deferred, and a null value is not checked
         * here.
         */
        public static <A> Eval<A> pure(A a) {
            Eval.Companion companion = Eval.Companion;
            return Eval.Companion.just(a);
        }

        /**
         * The double cast only relabels the generic type; generics are erased, so nothing is
         * checked at run time.
         */
        public static MonadFx<Object> instance() {
            // Always returns the same shared effects object.
            return (MonadFx<Object>) (MonadFx) EvalFxMonad.INSTANCE;
        }

        /**
         * Implemented through the generic defaults, which build on flatMap and pure from this
         * instance.
         */
        public static <A> Kind<Object, A> flatten(EvalMonadOps this_, Kind<Object, ? extends Kind<Object, ? extends A>> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$flatten");
            // For an Eval of an Eval of 3, this returns an Eval of 3.
            return Monad.DefaultImpls.flatten((Monad) this_, receiver);
        }

        /**
         * f gives the new value and g the way back; for an Eval of 2 with f = x + 1 and g = x - 1,
         * the result holds 3.
         */
        public static <A, B> Kind<Object, B> imap(EvalMonadOps this_, Kind<Object, ? extends A> receiver, Function1<? super A, ? extends B> f, Function1<? super B, ? extends A> g) {
            Intrinsics.checkNotNullParameter(receiver, "$this$imap");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(g, "g");
            return Monad.DefaultImpls.imap((Monad) this_, receiver, f, g);
        }

        /**
         * Only fb is checked; the receiver is passed through unchecked and may be null.
         */
        public static <A, B> Kind<Object, A> map2(EvalMonadOps this_, A receiver, Kind<Object, ? extends B> fb) {
            Intrinsics.checkNotNullParameter(fb, "fb");
            return Monad.DefaultImpls.mapConst((Monad) this_, receiver, fb);
        }

        /**
         * Keeps the receiver's computation but answers Unit, the same as unit below; the check
         * names the receiver $this$void.
         */
        public static <A> Kind<Object, Unit> toUnit(EvalMonadOps this_, Kind<Object, ? extends A> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$void");
            return Monad.DefaultImpls.unit((Monad) this_, receiver);
        }

        /**
         * The paired value fb is not checked and may be null.
         */
        public static <A, B> Kind<Object, Tuple2<B, A>> tupleLeft(EvalMonadOps this_, Kind<Object, ? extends A> receiver, B fb) {
            Intrinsics.checkNotNullParameter(receiver, "$this$tupleLeft");
            // For an Eval of 5 and fb "x", the result holds Tuple2("x", 5).
            return Monad.DefaultImpls.tupleLeft((Monad) this_, receiver, fb);
        }

        /**
         * Keeps the value and adds f of it: for 4 and f = x + 1, the result holds Tuple2(4, 5).
         */
        public static <A, B> Kind<Object, Tuple2<A, B>> fproduct(EvalMonadOps this_, Kind<Object, ? extends A> receiver, Function1<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(receiver, "$this$fproduct");
            Intrinsics.checkNotNullParameter(f, "f");
            return Monad.DefaultImpls.fproduct((Monad) this_, receiver, f);
        }

        /**
         * Nothing runs until the returned function is applied to an Eval; here f is only checked
         * for null.
         */
        public static <A, B> Function1<Kind<Object, ? extends A>, Kind<Object, B>> liftFn(EvalMonadOps this_, Function1<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(f, "f");
            return Monad.DefaultImpls.lift((Monad) this_, f);
        }

        public static <A> Kind<Object, Unit> unit(EvalMonadOps this_, Kind<Object, ? extends A> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$unit");
            return Monad.DefaultImpls.unit((Monad) this_, receiver);
        }

        /**
         * The constant b is not checked and may be null.
         */
        public static <A, B> Kind<Object, B> mapConst(EvalMonadOps this_, Kind<Object, ? extends A> receiver, B b) {
            Intrinsics.checkNotNullParameter(receiver, "$this$mapConst");
            // For an Eval of any value and b = 7, the result holds 7, and the receiver's value is
            // dropped.
            return Monad.DefaultImpls.mapConst((Monad) this_, receiver, b);
        }

        /**
         * The mirror of tupleLeft: for 5 and fb "x", the result holds Tuple2(5, "x"); fb is not
         * checked.
         */
        public static <A, B> Kind<Object, Tuple2<A, B>> tupleRight(EvalMonadOps this_, Kind<Object, ? extends A> receiver, B fb) {
            Intrinsics.checkNotNullParameter(receiver, "$this$tupleRight");
            return Monad.DefaultImpls.tupleRight((Monad) this_, receiver, fb);
        }

        /**
         * ff stays wrapped in a Eval, so whether it is forced is up to the default
         * implementation.
         */
        public static <A, B> Eval<Kind<Object, B>> apEval(EvalMonadOps this_, Kind<Object, ? extends A> receiver, Eval<? extends Kind<Object, ? extends Function1<? super A, ? extends B>>> ff) {
            Intrinsics.checkNotNullParameter(receiver, "$this$apEval");
            Intrinsics.checkNotNullParameter(ff, "ff");
            return Monad.DefaultImpls.apEval((Monad) this_, receiver, ff);
        }

        /**
         * Only changes the static type; A extends B, so no value is converted.
         */
        public static <B, A extends B> Kind<Object, B> widen(EvalMonadOps this_, Kind<Object, ? extends A> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$widen");
            return Monad.DefaultImpls.widen((Monad) this_, receiver);
        }
    }
}
