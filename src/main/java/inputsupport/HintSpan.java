/*
 * A span that applies one letter-spacing value both when the text is measured and when it is
 * drawn, so the measured width and the painted glyphs agree.
 */
package inputsupport;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets the letter spacing (in ems) of the hint it covers.
 */
public final class HintSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public HintSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
