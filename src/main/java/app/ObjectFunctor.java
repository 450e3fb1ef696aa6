package app;

import o.ICustomTabsService;
import o.ITrustedWebActivityService$Default;

public interface ObjectFunctor extends BaseFunctor<Object>
{
    /**
     * Static defaults for ObjectFunctor; every one checks its non-null arguments and then
     * delegates.
     */
    final class DefaultImpls
    {
        public static <A, B> ICustomTabsService<B> filterMap(HigherKind<Object, ? extends A> $this$filterMap,
                UnaryFunction<? super A, ? extends Maybe<? extends B>> f) {
            ParamChecks.checkArgumentNotNull($this$filterMap, "$this$filterMap");
            ParamChecks.checkArgumentNotNull(f, "f");
            // Receiver must actually be an ICustomTabsService or the cast throws
            // ClassCastException.
            return ((ICustomTabsService) $this$filterMap).$values(f);
        }

        public static <A, B> ICustomTabsService<B> map(HigherKind<Object, ? extends A> $this$map,
                UnaryFunction<? super A, ? extends B> f) {
            ParamChecks.checkArgumentNotNull($this$map, "$this$map");
            ParamChecks.checkArgumentNotNull(f, "f");
            // Same cast requirement as filterMap: the receiver must be an ICustomTabsService.
            return ((ICustomTabsService) $this$map).values(f);
        }

        public static <A> HigherKind<Object, UnitValue> unit(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$unit) {
            ParamChecks.checkArgumentNotNull($this$unit, "$this$unit");
            // functor is not null-checked here; the check falls to the delegate.
            return BaseFunctor.DefaultImpls.unit((BaseFunctor) functor, $this$unit);
        }

        public static <A, B> HigherKind<Object, B> imap(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$imap,
                UnaryFunction<? super A, ? extends B> f, UnaryFunction<? super B, ? extends A> g) {
            ParamChecks.checkArgumentNotNull($this$imap, "$this$imap");
            ParamChecks.checkArgumentNotNull(f, "f");
            ParamChecks.checkArgumentNotNull(g, "g");
            return BaseFunctor.DefaultImpls.imap((BaseFunctor) functor, $this$imap, f, g);
        }

        public static <A, B> HigherKind<Object, B> mapConst(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$mapConst, B value) {
            ParamChecks.checkArgumentNotNull($this$mapConst, "$this$mapConst");
            // value may be null; only the receiver is checked.
            return BaseFunctor.DefaultImpls.mapConst((BaseFunctor) functor, $this$mapConst, value);
        }

        public static <B, A extends B> HigherKind<Object, B> widen(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$widen) {
            ParamChecks.checkArgumentNotNull($this$widen, "$this$widen");
            // Needs no functor, since widening only changes the static element type.
            return BaseFunctor.DefaultImpls.widen($this$widen);
        }

        public static <A, B> HigherKind<Object, ITrustedWebActivityService$Default<B, A>> tupleLeft(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$tupleLeft, B value) {
            ParamChecks.checkArgumentNotNull($this$tupleLeft, "$this$tupleLeft");
            return BaseFunctor.DefaultImpls.tupleLeft((BaseFunctor) functor, $this$tupleLeft, value);
        }

        public static <A, B> HigherKind<Object, ITrustedWebActivityService$Default<A, B>> fproduct(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$fproduct,
                UnaryFunction<? super A, ? extends B> f) {
            ParamChecks.checkArgumentNotNull($this$fproduct, "$this$fproduct");
            ParamChecks.checkArgumentNotNull(f, "f");
            return BaseFunctor.DefaultImpls.fproduct((BaseFunctor) functor, $this$fproduct, f);
        }

        public static <A, B> HigherKind<Object, ITrustedWebActivityService$Default<A, B>> tupleRight(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$tupleRight, B value) {
            ParamChecks.checkArgumentNotNull($this$tupleRight, "$this$tupleRight");
            return BaseFunctor.DefaultImpls.tupleRight((BaseFunctor) functor, $this$tupleRight, value);
        }

        /**
         * Overload that puts the constant first and the source second; only fb is checked.
         */
        public static <A, B> HigherKind<Object, A> mapConst(ObjectFunctor functor, A value,
                HigherKind<Object, ? extends B> fb) {
            ParamChecks.checkArgumentNotNull(fb, "fb");
            return BaseFunctor.DefaultImpls.mapConst((BaseFunctor) functor, value, fb);
        }

        public static <A> HigherKind<Object, UnitValue> asVoid(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$void) {
            ParamChecks.checkArgumentNotNull($this$void, "$this$void");
            return BaseFunctor.DefaultImpls.asVoid((BaseFunctor) functor, $this$void);
        }

        public static <A> HigherKind<Object, A> filter(ObjectFunctor functor,
                HigherKind<Object, ? extends A> $this$filter, UnaryFunction<? super A, Boolean> f) {
            ParamChecks.checkArgumentNotNull($this$filter, "$this$filter");
            ParamChecks.checkArgumentNotNull(f, "f");
            return BaseFunctor.DefaultImpls.filter((BaseFunctor) functor, $this$filter, f);
        }

        public static <A, B> UnaryFunction<HigherKind<Object, ? extends A>, HigherKind<Object, B>> lift(ObjectFunctor functor,
                UnaryFunction<? super A, ? extends B> f) {
            // Returns a function that applies f inside any receiver passed to it later.
            ParamChecks.checkArgumentNotNull(f, "f");
            return BaseFunctor.DefaultImpls.lift((BaseFunctor) functor, f);
        }
    }
}
