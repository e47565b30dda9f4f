package l5;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for datatransport's EventInternal (shrunk name l5.m_2): its metadata; j() a builder from it (a_2). */
public final class m_2 {
    public final Map<String, String> metadata;

    m_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public a_2 j() {
        return new a_2(new HashMap<>(metadata));
    }

    /** Builder: b(name, value) adds metadata, c() builds. */
    public static final class a_2 {
        private final Map<String, String> metadata;

        a_2(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public a_2 b(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public m_2 c() {
            return new m_2(metadata);
        }
    }
}
