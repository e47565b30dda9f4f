package h4;

import java.util.List;

public interface LayoutCallback {
    <T> void dispatch(T value, p4.c_2 callback);

    /**
     * Receives the changed path, its depth, the matching paths and the current path.
     */
    void onItemsChanged(LayoutPath path, int depth, List<LayoutPath> matches, LayoutPath current);
}
