/*
 * Resolves a Size through the coroutine continuation given to size.
 */
package size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    Object size(Continuation<? super Size> frame);
}
