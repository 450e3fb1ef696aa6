/*
 * Text span that applies one letter spacing to the paint both when measuring and when drawing, so
 * layout and rendering agree.
 */
package core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingSpan extends MetricAffectingSpan implements CustomTextSpan {

  private final float letterSpacing;

  public LetterSpacingSpan(float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    applyLetterSpacing(textPaint);
  }

  @Override
  public void updateMeasureState(TextPaint textPaint) {
    applyLetterSpacing(textPaint);
  }

  private void applyLetterSpacing(TextPaint textPaint) {
    // NaN means the span leaves the paint's current spacing unchanged.
    if (!Float.isNaN(letterSpacing)) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
