/*
 * Two operations for elements that Lottie key paths can reach: resolving a path against the
 * element, and attaching a callback whose value type matches the property's type.
 */
package lottie;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface KeyPathElement {
    <T> void addValueCallback(T property, LottieValueCallback<T> callback);

    /**
     * Receives the key path to resolve, its depth, the matching paths and the current path.
     */
    void resolveKeyPath(KeyPath path, int depth, List<KeyPath> matches, KeyPath current);
}
