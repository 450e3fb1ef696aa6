/*
 * Treats the held value as an Ior of functions and passes a into it through InstrumentAction.
 */
package o

public class IorBindFunction internal constructor(private val ior: HigherKinded) : Function1<Any?, Ior<Any?, Any?>> {
  public override fun invoke(a: Any?): Ior<Any?, Any?> =
    (ior as Ior<Any?, Function1<Any?, Ior<Any?, Any?>>>).InstrumentAction { f -> f(a) }
}
