/*
 * Subclass of FragmentExitAnimation that adds nothing but a public no-argument constructor.
 */
package o;

class AddedFragments extends FragmentExitAnimation {
  public AddedFragments() {}
}
