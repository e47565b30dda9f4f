package size;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSize implements SizeResolver {

    public final Size size;

    /**
     * Always Size.DEFAULT, both axes Undefined, so all instances are equal.
     */
    public FixedSize() {
        Size size = Size.DEFAULT;
        this.size = size;
    }

    @Override
    public Object resolve(Continuation<? super Size> frame) {
        return this.size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedSize) || !Intrinsics.areEqual(this.size, ((FixedSize) obj).size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.size.hashCode();
    }
}
