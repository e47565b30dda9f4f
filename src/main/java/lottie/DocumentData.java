/*
 * A mutable record of text style: the text, its font, size, justification, spacing, colors and
 * stroke settings. Every field is public, and set rewrites them all together. The full constructor
 * delegates to set, and the empty constructor leaves every field at its default. hashCode mixes
 * text, fontName, size, justification, tracking, lineHeight and color.
 */
package lottie;

public final class DocumentData {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;

    @Override
    public final int hashCode()
    {
        // Throws while text or fontName is null. baselineShift, strokeColor, strokeWidth and
        // strokeOverFill do not affect the hash.
        int result = this.text.hashCode() * 31;
        // size is added before the int cast, so its fraction is truncated: sizes of 1.2 and 1.7
        // contribute the same value.
        int withSize = (int) ((this.fontName.hashCode() + result) * 31 + this.size) * 31;
        // justification holds an unboxed enum value: its ordinal plus one.
        int withTracking = ((this.justification - 1) + withSize) * 31 + this.tracking;
        // The int bits are widened to a long, and the shift-xor folds the high word back in. For
        // 1.0f the bits are 0x3F800000 with a zero high word, so 0x3F800000 is added. Raw bits
        // make 0.0f and -0.0f hash differently.
        long lineHeightBits = Float.floatToRawIntBits(this.lineHeight);
        return (withTracking * 31 + (int) (lineHeightBits ^ lineHeightBits >>> 32)) * 31 + this.color;
    }

    public DocumentData(String text, String fontName, float size, int justification, int tracking, float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill)
    {
        // Delegating to set keeps all field assignment in one place.
        this.set(text, fontName, size, justification, tracking, lineHeight, baselineShift, color, strokeColor, strokeWidth, strokeOverFill);
    }

    /**
     * Fields stay at their defaults, with text null, until set runs.
     */
    public DocumentData() {
    }

    /**
     * Overwrites all eleven fields. Calling set on an instance already used as a hash key changes
     * its hash.
     */
    public final void set(String text, String fontName, float size, int justification, int tracking, float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
