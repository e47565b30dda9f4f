package size;

import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSize implements SizeResolver {

    public final Size size;

    /**
     * Always Size.DEFAULT, both axes Undefined, so all instances are equal.
     */
    public FixedSize() {
        this.size = Size.ORIGINAL;
    }

    @Override
    public Object size(Continuation<? super Size> frame) {
        return this.size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedSize) || !Intrinsics.areEqual(this.size, ((FixedSize) other).size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.size.hashCode();
    }
}
