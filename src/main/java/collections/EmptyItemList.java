package collections;

import java.util.Collections;
import java.util.List;

/**
 * The empty list under the name the shrunk code reads it by.
 */
public final class EmptyItemList {
    public static final List INSTANCE = Collections.emptyList();
}
