/*
 * Static helpers for an applicative over an error type E, all kept in the nested Ops class and
 * holding no state. Each helper forwards to a default implementation in ErrorApplicative.Ops or
 * ValueApplicative.Ops, casting the interface to the raw target type so the wildcard generics line
 * up. Most of them first pass their receiver and function arguments to
 * RuntimeChecks.checkParameterNotNull with the parameter's own name, and only then delegate.
 * raiseError is different: it builds an EitherValue.Left itself. just, map and ap go to
 * ValueApplicative.Ops.
 */
package o;

/**
 * Combines the error-handling and value-lifting contracts, fixing the error side's type
 * constructor to HigherKind over E.
 */
public interface Applicative<E> extends ErrorApplicative<HigherKind<? extends Object, ? extends E>, E>,
        ValueApplicative<E> {

   /**
    * The applicative instance is passed as an explicit first argument wherever the delegate needs
    * it.
    */
   final class Ops {
      public static <E, A> EitherValue<E, A> raiseError(E error) {
         // Builds the Left case directly without calling any delegate; the raw cast widens Left to
         // EitherValue<E, A>.
         return (EitherValue) new EitherValue.Left<>(error);
      }

      /**
       * Nothing is null-checked here; the applicative, error instance, block and continuation all
       * go straight to ErrorApplicative.Ops.effectCatchIn.
       */
      public static <E, F, A> Object effectCatchIn(Applicative<E> applicative, ErrorApplicative<F, Throwable> fe,
            Func1<? super SuspendContinuation<? super A>, ? extends Object> block,
            SuspendContinuation<? super HigherKind<? extends F, ? extends A>> continuation) {
         return ErrorApplicative.Ops.effectCatchIn((ErrorApplicative) applicative, fe, block, continuation);
      }

      /**
       * recover turns a Throwable into E. Like effectCatchIn, this performs no null checks of its
       * own before delegating.
       */
      public static <E, A> Object effectCatch(Applicative<E> applicative,
            Func1<? super Throwable, ? extends E> recover,
            Func1<? super SuspendContinuation<? super A>, ? extends Object> block,
            SuspendContinuation<? super HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A>> continuation) {
         return ErrorApplicative.Ops.effectCatch((ErrorApplicative) applicative, recover, block, continuation);
      }

      /**
       * Unlike most helpers, this one takes no applicative argument, and ValueApplicative.Ops.map
       * is called with only the value and the function.
       */
      public static <E, A, B> EitherValue<E, B> map(HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$map,
            Func1<? super A, ? extends B> f) {
         RuntimeChecks.checkParameterNotNull($this$map, "$this$map");
         RuntimeChecks.checkParameterNotNull(f, "f");
         return ValueApplicative.Ops.map($this$map, f);
      }

      /**
       * b is not checked, so a null b is passed through into the resulting pair. Only the receiver
       * is validated.
       */
      public static <E, A, B> HigherKind<HigherKind<Object, E>, PairTuple<B, A>> tupleLeft(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$tupleLeft,
            B b) {
         RuntimeChecks.checkParameterNotNull($this$tupleLeft, "$this$tupleLeft");
         return ErrorApplicative.Ops.tupleLeft((ErrorApplicative) applicative, $this$tupleLeft, b);
      }

      public static <E, A, B> HigherKind<HigherKind<Object, E>, PairTuple<A, B>> fproduct(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$fproduct,
            Func1<? super A, ? extends B> f) {
         RuntimeChecks.checkParameterNotNull($this$fproduct, "$this$fproduct");
         RuntimeChecks.checkParameterNotNull(f, "f");
         return ErrorApplicative.Ops.fproduct((ErrorApplicative) applicative, $this$fproduct, f);
      }

      /**
       * The receiver is named $this$void, and that name is what a null-check failure reports.
       */
      public static <E, A> HigherKind<HigherKind<Object, E>, UnitValue> asUnit(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$void) {
         RuntimeChecks.checkParameterNotNull($this$void, "$this$void");
         return ErrorApplicative.Ops.asUnit((ErrorApplicative) applicative, $this$void);
      }

      public static <E, A, B> HigherKind<HigherKind<Object, E>, PairTuple<A, B>> tupleRight(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$tupleRight,
            B b) {
         RuntimeChecks.checkParameterNotNull($this$tupleRight, "$this$tupleRight");
         return ErrorApplicative.Ops.tupleRight((ErrorApplicative) applicative, $this$tupleRight, b);
      }

      /**
       * Takes no applicative and performs no null check. A null a is handed to
       * ValueApplicative.Ops.just as it is.
       */
      public static <E, A> EitherValue<E, A> just(A a) {
         return ValueApplicative.Ops.just(a);
      }

      public static <E, A> HigherKind<HigherKind<Object, E>, UnitValue> unit(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$unit) {
         RuntimeChecks.checkParameterNotNull($this$unit, "$this$unit");
         return ErrorApplicative.Ops.unit((ErrorApplicative) applicative, $this$unit);
      }

      public static <E, A, B> HigherKind<HigherKind<Object, E>, B> mapConst(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$mapConst,
            B b) {
         RuntimeChecks.checkParameterNotNull($this$mapConst, "$this$mapConst");
         return ErrorApplicative.Ops.mapConst((ErrorApplicative) applicative, $this$mapConst, b);
      }

      /**
       * Both the wrapped value and the wrapped function ff must be non-null. This routes to
       * ValueApplicative.Ops rather than ErrorApplicative.Ops.
       */
      public static <E, A, B> EitherValue<E, B> ap(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$ap,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends Func1<? super A, ? extends B>> ff) {
         RuntimeChecks.checkParameterNotNull($this$ap, "$this$ap");
         RuntimeChecks.checkParameterNotNull(ff, "ff");
         return ValueApplicative.Ops.ap((ValueApplicative) applicative, $this$ap, ff);
      }

      /**
       * A extends B, so the delegate only needs to re-type the container; no function is involved.
       */
      public static <E, B, A extends B> HigherKind<HigherKind<Object, E>, B> widen(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$widen) {
         RuntimeChecks.checkParameterNotNull($this$widen, "$this$widen");
         return ErrorApplicative.Ops.widen((ErrorApplicative) applicative, $this$widen);
      }

      public static <E, A, B> HigherKind<HigherKind<Object, E>, B> imap(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$imap,
            Func1<? super A, ? extends B> f, Func1<? super B, ? extends A> g) {
         RuntimeChecks.checkParameterNotNull($this$imap, "$this$imap");
         RuntimeChecks.checkParameterNotNull(f, "f");
         RuntimeChecks.checkParameterNotNull(g, "g");
         return ErrorApplicative.Ops.imap((ErrorApplicative) applicative, $this$imap, f, g);
      }

      /**
       * Returns a function over wrapped values instead of a wrapped value, so only f can be
       * checked here.
       */
      public static <E, A, B> Func1<HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A>, HigherKind<HigherKind<Object, E>, B>> lift(Applicative<E> applicative,
            Func1<? super A, ? extends B> f) {
         RuntimeChecks.checkParameterNotNull(f, "f");
         return ErrorApplicative.Ops.lift((ErrorApplicative) applicative, f);
      }

      /**
       * fb is validated, but the constant a is not and may be null.
       */
      public static <E, A, B> HigherKind<HigherKind<Object, E>, A> mapConstOver(Applicative<E> applicative,
            A a, HigherKind<? extends HigherKind<Object, ? extends E>, ? extends B> fb) {
         RuntimeChecks.checkParameterNotNull(fb, "fb");
         return ErrorApplicative.Ops.mapConstOver((ErrorApplicative) applicative, a, fb);
      }

      /**
       * ff is a LazyValue, so the wrapped function is not forced here. Only the LazyValue
       * reference itself is null-checked.
       */
      public static <E, A, B> LazyValue<HigherKind<HigherKind<Object, E>, B>> apEval(Applicative<E> applicative,
            HigherKind<? extends HigherKind<Object, ? extends E>, ? extends A> $this$apEval,
            LazyValue<? extends HigherKind<? extends HigherKind<Object, ? extends E>, ? extends Func1<? super A, ? extends B>>> ff) {
         RuntimeChecks.checkParameterNotNull($this$apEval, "$this$apEval");
         RuntimeChecks.checkParameterNotNull(ff, "ff");
         return ErrorApplicative.Ops.apEval((ErrorApplicative) applicative, $this$apEval, ff);
      }
   }
}
