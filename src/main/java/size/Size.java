/*
 * Immutable pair of width and height dimensions with value equality and a readable toString.
 */
package size;

import kotlin.jvm.internal.Intrinsics;

/**
 * Width and height each hold Pixels or Undefined; ORIGINAL has both Undefined.
 */
public final class Size {
    public static final Size ORIGINAL = new Size(Dimension.Undefined.UNDEFINED, Dimension.Undefined.UNDEFINED);
    public final Dimension height;
    public final Dimension width;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        // Sides are compared with Intrinsics.areEqual, which also handles null.
        if (!Intrinsics.areEqual(this.width, size.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, size.height)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the sides as width times 31 plus height; with Pixels(100) by Pixels(50) that is
        // 100 * 31 + 50 = 3150.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Size(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(')');
        // For the same size this gives Size(width=100, height=50).
        return builder.toString();
    }
}
