/*
 * Declares a FunctorFilter over the Object type tag and supplies its default method bodies as
 * static helpers in DefaultImpls. filterMap and map cast the receiver to Option and call Option's
 * own methods. Every other helper casts the functor to FunctorFilter and forwards to
 * FunctorFilter.DefaultImpls with the same arguments. Each helper first rejects null receivers and
 * functions through Kotlin's parameter checks, which throw before any delegation happens.
 */
package app;

import arrow.Kind;
import arrow.core.Option;
import arrow.core.Tuple2;
import arrow.typeclasses.FunctorFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ObjectFunctor extends FunctorFilter<Object>
{
    final class DefaultImpls
    {
        /**
         * Like map, it takes no functor argument and relies on the receiver alone.
         */
        public static <A, B> Option<B> filterMap(Kind<Object, ? extends A> $this$filterMap,
                Function1<? super A, ? extends Option<? extends B>> f) {
            Intrinsics.checkNotNullParameter($this$filterMap, "$this$filterMap");
            Intrinsics.checkNotNullParameter(f, "f");
            // Receiver must actually be an Option or the cast throws
            // ClassCastException.
            return ((Option) $this$filterMap).filterMap(f);
        }

        public static <A, B> Option<B> map(Kind<Object, ? extends A> $this$map,
                Function1<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            Intrinsics.checkNotNullParameter(f, "f");
            // Same cast requirement as filterMap: the receiver must be an Option.
            return ((Option) $this$map).map(f);
        }

        /**
         * Forwards to FunctorFilter's unit; asVoid forwards to the same method, so the two give
         * the same result.
         */
        public static <A> Kind<Object, Unit> unit(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$unit) {
            Intrinsics.checkNotNullParameter($this$unit, "$this$unit");
            return FunctorFilter.DefaultImpls.unit((FunctorFilter) functor, $this$unit);
        }

        /**
         * imap takes both directions, f from A to B and g back to A, and all three arguments are
         * checked.
         */
        public static <A, B> Kind<Object, B> imap(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$imap,
                Function1<? super A, ? extends B> f, Function1<? super B, ? extends A> g) {
            Intrinsics.checkNotNullParameter($this$imap, "$this$imap");
            Intrinsics.checkNotNullParameter(f, "f");
            Intrinsics.checkNotNullParameter(g, "g");
            return FunctorFilter.DefaultImpls.imap((FunctorFilter) functor, $this$imap, f, g);
        }

        /**
         * Only the receiver is null-checked, so value may be null and is passed on unchanged.
         */
        public static <A, B> Kind<Object, B> mapConst(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$mapConst, B value) {
            Intrinsics.checkNotNullParameter($this$mapConst, "$this$mapConst");
            return FunctorFilter.DefaultImpls.mapConst((FunctorFilter) functor, $this$mapConst, value);
        }

        /**
         * The bound A extends B lets the result be typed Kind<Object, B> without any mapping
         * function.
         */
        public static <B, A extends B> Kind<Object, B> widen(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$widen) {
            Intrinsics.checkNotNullParameter($this$widen, "$this$widen");
            return FunctorFilter.DefaultImpls.widen((FunctorFilter) functor, $this$widen);
        }

        /**
         * tupleLeft and tupleRight differ only in where value goes in the Tuple2: first here,
         * second in tupleRight.
         */
        public static <A, B> Kind<Object, Tuple2<B, A>> tupleLeft(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$tupleLeft, B value) {
            Intrinsics.checkNotNullParameter($this$tupleLeft, "$this$tupleLeft");
            return FunctorFilter.DefaultImpls.tupleLeft((FunctorFilter) functor, $this$tupleLeft, value);
        }

        public static <A, B> Kind<Object, Tuple2<A, B>> fproduct(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$fproduct,
                Function1<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter($this$fproduct, "$this$fproduct");
            Intrinsics.checkNotNullParameter(f, "f");
            return FunctorFilter.DefaultImpls.fproduct((FunctorFilter) functor, $this$fproduct, f);
        }

        public static <A, B> Kind<Object, Tuple2<A, B>> tupleRight(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$tupleRight, B value) {
            Intrinsics.checkNotNullParameter($this$tupleRight, "$this$tupleRight");
            return FunctorFilter.DefaultImpls.tupleRight((FunctorFilter) functor, $this$tupleRight, value);
        }

        /**
         * This overload takes the value first and fb second, unlike the mapConst above; fb is the
         * only argument checked.
         */
        public static <A, B> Kind<Object, A> mapConst(ObjectFunctor functor, A value,
                Kind<Object, ? extends B> fb) {
            Intrinsics.checkNotNullParameter(fb, "fb");
            return FunctorFilter.DefaultImpls.mapConst((FunctorFilter) functor, value, fb);
        }

        public static <A> Kind<Object, Unit> asVoid(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$void) {
            Intrinsics.checkNotNullParameter($this$void, "$this$void");
            return FunctorFilter.DefaultImpls.unit((FunctorFilter) functor, $this$void);
        }

        public static <A> Kind<Object, A> filter(ObjectFunctor functor,
                Kind<Object, ? extends A> $this$filter, Function1<? super A, Boolean> f) {
            Intrinsics.checkNotNullParameter($this$filter, "$this$filter");
            Intrinsics.checkNotNullParameter(f, "f");
            return FunctorFilter.DefaultImpls.filter((FunctorFilter) functor, $this$filter, f);
        }

        /**
         * Builds a function from Kind to Kind out of f without touching any value yet; only f is
         * checked.
         */
        public static <A, B> Function1<Kind<Object, ? extends A>, Kind<Object, B>> lift(ObjectFunctor functor,
                Function1<? super A, ? extends B> f) {
            Intrinsics.checkNotNullParameter(f, "f");
            return FunctorFilter.DefaultImpls.lift((FunctorFilter) functor, f);
        }
    }
}
