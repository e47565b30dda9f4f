/*
 * A TypefaceSpan that draws and measures text with a given Typeface object. Where the paint's
 * previous style had bold or italic that the new typeface lacks, it simulates them.
 */
package app.dorneno.vpn.common.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    /**
     * Finds the style bits the old typeface has and the new one lacks, then simulates them. For
     * example, old BOLD_ITALIC (3) with new NORMAL (0) gives fake 3: fake bold plus a -0.25 skew
     * for italic.
     */
    public static void applyTypeface(Paint paint, Typeface newType) {
        Typeface oldStyle = paint.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is faked.
        int oldStyleInt = oldStyle == null ? 0 : oldStyle.getStyle();
        int fake = oldStyleInt & ~newType.getStyle();
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newType);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Drawing and measuring apply the same change, so the measured width matches the drawn
        // text.
        applyTypeface(textPaint, this.typeface);
    }

    @Override // android.text.style.TypefaceSpan
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }
}
