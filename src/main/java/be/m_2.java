package be;

import java.util.Collections;
import java.util.List;

/**
 * The empty list under the short name the shrunk code reads it by.
 */
public final class m_2 {
    public static final List z = Collections.emptyList();
}
