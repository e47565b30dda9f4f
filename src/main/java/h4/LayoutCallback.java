package h4;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface LayoutCallback {
    <T> void dispatch(T value, LottieValueCallback<T> callback);

    /**
     * Receives the changed path, its depth, the matching paths and the current path.
     */
    void onItemsChanged(KeyPath path, int depth, List<KeyPath> matches, KeyPath current);
}
