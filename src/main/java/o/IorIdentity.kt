package o

/**
 * Function reference to [identity].
 */
public object IorIdentity : Function1<HigherKinded, HigherKinded> {
  /**
   * Returns the argument unchanged, for use where a function value is needed.
   */
  public override fun invoke(a: HigherKinded): HigherKinded = identity(a)
}
