/*
 * Resolver that asks for images at their own size and answers without suspending.
 */
package size;

import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RealSizeResolver implements SizeResolver {

    public final Size size;

    /**
     * Always Size.ORIGINAL, both axes Undefined, so all instances are equal.
     */
    public RealSizeResolver() {
        this.size = Size.ORIGINAL;
    }

    @Override
    public Object size(Continuation<? super Size> frame) {
        // The stored value is returned directly, so callers never wait.
        return this.size;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealSizeResolver) || !Intrinsics.areEqual(this.size, ((RealSizeResolver) other).size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Consistent with equals, which compares only the stored size.
        return this.size.hashCode();
    }
}
