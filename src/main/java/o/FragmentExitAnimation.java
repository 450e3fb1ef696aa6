package o;

/**
 * Base of the fragment transition records (AddedFragments extends it); it adds no members.
 */
class FragmentExitAnimation {
}
