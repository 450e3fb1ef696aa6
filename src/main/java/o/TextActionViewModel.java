/*
 * Immutable holder the text-action sheet reads: the three values are set once in the constructor
 * and only read back through getters, and the one listener receives both the submitted text and
 * the positive-button click.
 */
package o;

/**
 * The text-action sheet's model: the title shown in its message, the text it submits and the
 * listener of its two actions.
 */
public class TextActionViewModel {
  private final String bottomSheetTitle;
  private final String string;
  private final SubmitListener onSubmit;

  public TextActionViewModel(String bottomSheetTitle, String string, SubmitListener onSubmit) {
    this.bottomSheetTitle = bottomSheetTitle;
    this.string = string;
    this.onSubmit = onSubmit;
  }

  public String getBottomSheetTitle() {
    return bottomSheetTitle;
  }

  public String getString() {
    return string;
  }

  public SubmitListener getOnSubmit() {
    return onSubmit;
  }

  /** The sheet's two actions: submit the text, or the positive button. */
  public interface SubmitListener {
    void onSubmit(String text);

    void onPositiveClick();
  }
}
